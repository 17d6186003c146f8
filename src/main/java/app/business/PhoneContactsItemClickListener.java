/*
 * Toggles a phone contact's selection when its row is tapped. The contact comes from the tag that
 * PhoneContactsAdapter put on the row's selection check view, and rows without that view are
 * ignored.
 */
package app.business;

import android.view.View;
import android.widget.AdapterView;

import com.Business2.R;
import com.whatsapp.contact.picker.PhoneContactsSelector;

public final class PhoneContactsItemClickListener implements AdapterView.OnItemClickListener {
    public final PhoneContactsSelector selector;

    public PhoneContactsItemClickListener(PhoneContactsSelector phoneContactsSelector) {
        this.selector = phoneContactsSelector;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        PhoneContactsSelector phoneContactsSelector = this.selector;
        View selectionCheck = view.findViewById(R.id.selection_check);
        if (selectionCheck != null) {
            phoneContactsSelector.toggleContact((PhoneContact) selectionCheck.getTag());
        }
    }
}
