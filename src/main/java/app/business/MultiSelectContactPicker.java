/*
 * Activity that hosts the multi-select contact picker fragment in its content view.
 */
package app.business;

import android.os.Bundle;

public class MultiSelectContactPicker
extends HostActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the framework restores the fragment itself, so adding it again here would
        // create a duplicate.
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction().add(android.R.id.content, new MultiSelectContactPickerFragment()).commit();
        }
    }
}
