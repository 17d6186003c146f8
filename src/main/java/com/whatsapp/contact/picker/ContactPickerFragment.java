/*
 * Contact picker screen. The activity's intent sets the modes, rows come from the contact store,
 * and item clicks and the add-contact button go to separate listener classes. Picked contacts
 * collect in an ordered set. send either hands them back to the activity or, when sharing text,
 * opens a preview dialog with their raw jids.
 */
package com.whatsapp.contact.picker;

import android.content.Intent;
import android.os.Bundle;
import android.view.*;
import android.widget.ListView;

import app.business.*;

import com.Business2.R;
import com.whatsapp.Conversation;

import java.util.*;

public class ContactPickerFragment
extends HostFragment {

    public ListView listView;
    public BlockList blockList;
    public final ContactNames contactNames = new ContactNames();
    public final EventLogger actionLogger = new EventLogger();
    public Toaster toaster;
    public boolean sharingEnabled;
    public boolean isCallMode;
    public boolean forwardMode;
    public boolean multiSelectEnabled;
    /**
     * LinkedHashSet keeps contacts in the order they were picked, and send passes that order on.
     */
    public final Set<Contact> selectedContacts = new LinkedHashSet<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.contact_picker, container, false);
        Intent intent = getActivity().getIntent();
        // Only an ACTION_SEND intent enables sharing. send uses this flag to choose between
        // returning the selection and previewing the text.
        this.sharingEnabled = Intent.ACTION_SEND.equals(intent.getAction());
        this.isCallMode = intent.getBooleanExtra("call", false);
        this.forwardMode = intent.getBooleanExtra("forward", false);
        this.multiSelectEnabled = intent.getBooleanExtra("multi_select", false);
        this.blockList = BusinessApp.get(getActivity()).blockList;
        this.toaster = new Toaster(getActivity());
        this.listView = view.findViewById(R.id.list);
        this.listView.setOnItemClickListener(new ContactPickerItemClickListener(this));
        view.findViewById(R.id.add_contact).setOnClickListener(new AddContactClickListener(this));
        view.findViewById(R.id.help).setOnClickListener(button -> startActivity(new Intent(getActivity(), ContactPickerHelp.class)));
        view.findViewById(R.id.send).setOnClickListener(button -> send());
        loadContacts();
        return view;
    }

    public void loadContacts() {
        List<ContactPickerItem> rows = new ArrayList<>();
        for (Contact contact : BusinessApp.get(getActivity()).contactStore.list()) {
            rows.add(new ContactPickerItem(contact));
        }
        this.listView.setAdapter(new ContactPickerAdapter(getActivity(), rows));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 3 reloads the list, and the result code is not checked, so a cancelled
        // result reloads too.
        if (requestCode == 3) {
            loadContacts();
        }
    }

    public void selectContact(Contact contact, View row) {
        // Works as a toggle: remove succeeds for a contact already picked, and otherwise the
        // contact is added. The row's activated state then mirrors membership, so a second tap
        // clears it.
        if (!this.selectedContacts.remove(contact)) {
            this.selectedContacts.add(contact);
        }
        row.setActivated(this.selectedContacts.contains(contact));
    }

    public void openChat(Contact contact, Bundle options) {
        // options may be null, which is how UnblockDialogListener calls it.
        startActivity(new Intent(getActivity(), Conversation.class).putExtra("jid", contact.jid.rawString), options);
    }

    public void inviteContact(Contact contact) {
        // Passes the contact's display name as the phone-number argument of sendInvite.
        InviteNonWhatsAppContactPickerActivity.sendInvite(getActivity(), ContactDisplayName.getDisplayName(contact));
    }

    public void send() {
        if (!this.sharingEnabled) {
            // Without sharing, the selection goes straight to the host through finishWithJids,
            // even when it is empty.
            requireActivity().finishWithJids(this.selectedContacts);
            return;
        }
        Bundle arguments = new Bundle();
        // The preview gets the shared EXTRA_TEXT as "text" and the picked raw jids as "jids", the
        // key BaseSharedPreviewDialogFragment reads.
        arguments.putString("text", getActivity().getIntent().getStringExtra(Intent.EXTRA_TEXT));
        arguments.putStringArrayList("jids", JidUtils.getRawStrings(this.selectedContacts));
        SharedTextPreviewDialogFragment dialog = new SharedTextPreviewDialogFragment();
        dialog.setArguments(arguments);
        dialog.show(getFragmentManager(), null);
    }
}
