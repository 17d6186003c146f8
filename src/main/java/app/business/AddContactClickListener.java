/*
 * Handles the add-contact button in the contact picker. It launches the system's insert-contact
 * screen through the picker fragment and logs the action. When no app can handle the request, it
 * shows a toast instead.
 */
package app.business;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.Business2.R;
import com.whatsapp.contact.picker.ContactPickerFragment;

public final class AddContactClickListener implements View.OnClickListener {
    public final ContactPickerFragment contactPickerFragment;

    public AddContactClickListener(ContactPickerFragment contactPickerFragment) {
        this.contactPickerFragment = contactPickerFragment;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent("android.intent.action.INSERT");
        intent.setType("vnd.android.cursor.dir/contact");
        try {
            // The result comes back to the fragment with request code 3. The log call runs only if
            // the launch did not throw, so a failed launch is never logged.
            contactPickerFragment.startActivityForResult(intent, 3, null);
            contactPickerFragment.actionLogger.log(true, 4);
        } catch (ActivityNotFoundException unused) {
            contactPickerFragment.toaster.showToast(R.string.unimplemented, Toast.LENGTH_SHORT);
        }
    }
}
