/*
 * Handles taps in the multi-select picker. It reads the contact from the tag on the tapped row's
 * selection check view. It toggles that contact's selection if the contact is not blocked, and
 * shows the unblock prompt if it is.
 */
package app.business;

import android.view.View;
import android.widget.AdapterView;

import com.Business2.R;
import com.whatsapp.jid.UserJid;

public final class MultiSelectItemClickListener implements AdapterView.OnItemClickListener {
    public final MultiSelectContactPickerFragment picker;

    public MultiSelectItemClickListener(MultiSelectContactPickerFragment multiSelectContactPickerFragment) {
        this.picker = multiSelectContactPickerFragment;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        MultiSelectContactPickerFragment multiSelectContactPickerFragment = this.picker;
        View selectionCheck = view.findViewById(R.id.selection_check);
        // Rows without a selection_check view are ignored. The tag is cast to Contact, so it must
        // hold the row's contact when the row is tapped.
        if (selectionCheck != null) {
            Contact contact = (Contact) selectionCheck.getTag();
            if (!multiSelectContactPickerFragment.blockList.isBlocked(contact.getJid(UserJid.class))) {
                multiSelectContactPickerFragment.toggleSelection(contact);
            } else {
                multiSelectContactPickerFragment.showUnblockPrompt(contact);
            }
        }
    }
}
