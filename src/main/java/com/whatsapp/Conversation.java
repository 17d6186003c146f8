/*
 * Chat screen. It takes the contact returned by showContact, builds a header holder chosen by the
 * kind of jid, and lists the stored message texts for that jid.
 */
package com.whatsapp;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import app.business.*;

import com.Business2.R;
import com.whatsapp.jid.*;

import java.util.*;

public class Conversation
extends HostActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.conversation);
        Contact contact = showContact(R.id.transition_start);
        View header = findViewById(R.id.conversation_header);
        // GroupJid is tested first, then UserJid. Any other jid kind gets the list-chat header.
        if (contact.jid instanceof GroupJid) {
            new GroupChatInfoHolder(contact, header, this);
        } else if (contact.jid instanceof UserJid) {
            new ContactInfoHolder(contact, header, this);
        } else {
            new ListChatInfoHolder(contact, header, this);
        }
        List<String> texts = new ArrayList<>();
        // Each stored message bundle adds its "text" entry, and the entries are joined with
        // newlines, so three messages show as three lines.
        for (Bundle message : BusinessApp.get(this).messageSender.getMessages(contact.jid.rawString)) {
            texts.add(message.getString("text"));
        }
        ((TextView)findViewById(R.id.messages)).setText(TextUtils.join("\n", texts));
    }
}
