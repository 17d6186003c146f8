/*
 * Shows the block list in sections. Each blocked raw jid is looked up in the contact store and
 * sorted into a contacts section or a businesses section, and each section gets a header.
 */
package com.whatsapp.blocklist;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ListView;

import app.business.*;

import java.util.*;

public class BlockListActivity
extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BusinessApp app = BusinessApp.get(this);
        List<ContactPickerRow> contacts = new ArrayList<>();
        List<ContactPickerRow> businesses = new ArrayList<>();
        for (String rawJid : app.blockList.list()) {
            Contact contact = app.contactStore.get(rawJid);
            // Unknown jids still appear, as name-only rows in the contacts section that show the
            // raw jid.
            if (contact == null) {
                contacts.add(new SimpleContactItem(rawJid));
            } else {
                (contact.isBusiness ? businesses : contacts).add(new ContactPickerItem(contact));
            }
        }
        List<ContactPickerRow> rows = new ArrayList<>();
        addSection(rows, 0, contacts);
        addSection(rows, 1, businesses);
        ListView listView = new ListView(this);
        listView.setAdapter(new ContactPickerAdapter(this, rows));
        setContentView(listView);
    }

    /**
     * Empty sections are skipped, so no header appears without rows. For example, if only
     * businesses are blocked, the list starts with the type 1 header.
     */
    public static void addSection(List<ContactPickerRow> rows, int type, List<ContactPickerRow> section) {
        if (!section.isEmpty()) {
            rows.add(new BlockListHeader(type));
            rows.addAll(section);
        }
    }
}
