/*
 * Positive-button handler for an unblock prompt. It removes the stored contact's jid from the
 * picker's block list, then opens that contact's chat.
 */
package app.business;

import android.content.DialogInterface;

import com.whatsapp.contact.picker.ContactPickerFragment;

public final class UnblockDialogListener implements DialogInterface.OnClickListener {
    public final ContactPickerFragment contactPickerFragment;
    public final Contact contact;

    public UnblockDialogListener(ContactPickerFragment contactPickerFragment, Contact contact) {
        this.contactPickerFragment = contactPickerFragment;
        this.contact = contact;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.contactPickerFragment.blockList.unblock(this.contact.jid);
        // Passing null options starts the conversation without activity options.
        this.contactPickerFragment.openChat(this.contact, null);
    }
}
