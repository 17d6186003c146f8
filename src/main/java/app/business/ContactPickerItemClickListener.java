/*
 * Decides what a tap on a contact picker row does. It first maps the list position to an adapter
 * row. A blocked contact gets an unblock prompt and an unregistered one gets an invite. A
 * registered one is passed to selectContact while the picker is selecting, and otherwise its chat
 * opens.
 */
package app.business;

import android.view.View;
import android.widget.AdapterView;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;

import com.Business2.R;
import com.whatsapp.blocklist.UnblockDialogFragment;
import com.whatsapp.contact.picker.ContactPickerFragment;
import com.whatsapp.jid.UserJid;

public final class ContactPickerItemClickListener implements AdapterView.OnItemClickListener {
    public final ContactPickerFragment contactPickerFragment;

    public ContactPickerItemClickListener(ContactPickerFragment contactPickerFragment) {
        this.contactPickerFragment = contactPickerFragment;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        Contact contact;
        ListAdapter adapter = contactPickerFragment.listView.getAdapter();
        // The list may wrap the picker adapter in a HeaderViewListAdapter, so the wrapped adapter
        // is unwrapped to reach its rows.
        ContactPickerAdapter contactPickerAdapter = adapter instanceof HeaderViewListAdapter ? (ContactPickerAdapter) ((HeaderViewListAdapter) adapter).getWrappedAdapter() : (ContactPickerAdapter) adapter;
        if (adapter instanceof HeaderViewListAdapter) {
            // List positions include header rows, so the headers are subtracted. With 2 headers, a
            // tap at position 2 maps to row 0, and a tap on a header becomes negative and is
            // ignored below.
            i -= ((HeaderViewListAdapter) adapter).getHeadersCount();
        }
        // Out-of-range positions and rows without a contact do nothing.
        if (i < 0 || i >= contactPickerAdapter.getCount() || (contact = ((ContactPickerRow) contactPickerAdapter.rows.get(i)).getContact()) == null) {
            return;
        }
        if (contactPickerFragment.blockList.isBlocked(contact.getJid(UserJid.class))) {
            UnblockDialogFragment.newInstance(contactPickerFragment.getString(contactPickerFragment.isCallMode ? R.string.unblock_before_call : R.string.unblock_before_chat, contactPickerFragment.contactNames.getDisplayName(contact, -1, false)), R.string.blocked_title, new UnblockDialogListener(contactPickerFragment, contact)).show(contactPickerFragment.requireActivity().getSupportFragmentManager(), null);
        } else if (!contact.registered) {
            contactPickerFragment.inviteContact(contact);
        } else {
            // Selection mode applies when multi-select, sharing or forwarding is on, or when any
            // contact is already selected. A tap then goes to selectContact instead of opening a
            // chat.
            if (contactPickerFragment.multiSelectEnabled || contactPickerFragment.sharingEnabled || contactPickerFragment.forwardMode || !contactPickerFragment.selectedContacts.isEmpty()) {
                contactPickerFragment.selectContact(contact, view);
                return;
            }
            contactPickerFragment.openChat(contact, null);
        }
    }
}
