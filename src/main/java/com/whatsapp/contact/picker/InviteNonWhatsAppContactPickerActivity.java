/*
 * Lists contacts that are not registered, grouped by display name. When a phone number is chosen
 * in the view model, it sends an SMS invite through an smsto intent. Other screens can send the
 * same invite through the static sendInvite.
 */
package com.whatsapp.contact.picker;

import android.app.DialogFragment;
import android.content.*;
import android.net.Uri;
import android.os.Bundle;
import android.widget.*;

import app.business.*;

import com.Business2.R;

import java.util.*;

public class InviteNonWhatsAppContactPickerActivity
extends HostActivity {

    public final ContactNames waContactNames = new ContactNames();
    public final InviteLogger actionLogger = new InviteLogger();
    public final InviteViewModel inviteViewModel = new InviteViewModel();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Map<String, ContactGroup> groups = new LinkedHashMap<>();
        for (Contact contact : BusinessApp.get(this).contactStore.list()) {
            if (!contact.registered) {
                // computeIfAbsent makes one group per name, in first-seen order, so two
                // unregistered contacts with the same name share one row.
                groups.computeIfAbsent(ContactNames.getName(this.waContactNames, contact), ContactGroup::new).contacts.add(contact);
            }
        }
        ListView listView = new ListView(this);
        // ArrayAdapter with simple_list_item_1 shows each group's toString as the row text.
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<>(groups.values())));
        listView.setOnItemClickListener(new InviteContactItemClickListener(this));
        setContentView(listView);
        // Each new selectedPhoneNumber value starts an invite to that number.
        this.inviteViewModel.selectedPhoneNumber.observe(phoneNumber -> sendInvite(this, (String)phoneNumber));
    }

    /**
     * Returns 0 when the intent has no "entry_point" extra.
     */
    public Integer getEntryPoint() {
        return getIntent().getIntExtra("entry_point", 0);
    }

    public void showDialog(DialogFragment dialog, String tag) {
        dialog.show(getFragmentManager(), tag);
    }

    public static void sendInvite(Context context, String phoneNumber) {
        // The number goes into the smsto URI and the invite_message string into sms_body.
        context.startActivity(new Intent(Intent.ACTION_SENDTO, Uri.fromParts("smsto", phoneNumber, null)).putExtra("sms_body", context.getString(R.string.invite_message)));
    }
}
