/*
 * Lets the user tick contacts that have a phone number, then returns the chosen numbers.
 * phoneContacts keeps every candidate along with its selected flag, while the adapter holds only
 * the rows matching the search. done reads the full list, so picks hidden by the current filter
 * still count.
 */
package com.whatsapp.contact.picker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.*;

import app.business.*;

import com.Business2.R;

import java.util.*;

public class PhoneContactsSelector
extends Activity {

    public final AvatarLoader avatarLoader = new AvatarLoader();
    public ContactPhotoLoader thumbnailLoader;
    public String searchTerm = "";
    /**
     * The master list. The adapter gets a copy, so search can clear the adapter without losing
     * rows here.
     */
    public final List<PhoneContact> phoneContacts = new ArrayList<>();
    public PhoneContactsAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.phone_contacts_selector);
        this.thumbnailLoader = new ContactPhotoLoader(this);
        for (Contact contact : BusinessApp.get(this).contactStore.list()) {
            if (contact.phoneNumber != null) {
                this.phoneContacts.add(new PhoneContact(contact));
            }
        }
        this.adapter = new PhoneContactsAdapter(this, this, new ArrayList<>(this.phoneContacts));
        ListView listView = findViewById(R.id.list);
        listView.setAdapter(this.adapter);
        listView.setOnItemClickListener(new PhoneContactsItemClickListener(this));
        ((EditText)findViewById(R.id.search)).addTextChangedListener(new TextChangeListener(this::search));
        findViewById(R.id.done).setOnClickListener(button -> done());
    }

    public void search(String term) {
        this.searchTerm = term;
        this.adapter.clear();
        for (PhoneContact phoneContact : this.phoneContacts) {
            // Case-insensitive substring match using Locale.ROOT. An empty term matches every
            // name, which restores the full list.
            if (phoneContact.displayName.toLowerCase(Locale.ROOT).contains(term.toLowerCase(Locale.ROOT))) {
                this.adapter.add(phoneContact);
            }
        }
    }

    public void toggleContact(PhoneContact phoneContact) {
        phoneContact.selected = !phoneContact.selected;
        // The selection lives on the PhoneContact itself, so it survives refiltering. The refresh
        // redraws the visible rows.
        this.adapter.notifyDataSetChanged();
    }

    public void done() {
        ArrayList<String> phoneNumbers = new ArrayList<>();
        // For example, if A and B are ticked and the search then shows only A, both numbers are
        // still returned.
        for (PhoneContact phoneContact : this.phoneContacts) {
            if (phoneContact.selected) {
                phoneNumbers.add(phoneContact.contact.phoneNumber);
            }
        }
        // RESULT_OK is sent even when nothing is ticked, in which case the list is empty.
        setResult(RESULT_OK, new Intent().putStringArrayListExtra("phone_numbers", phoneNumbers));
        finish();
    }
}
