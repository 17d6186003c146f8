/*
 * Contact details screen. Its report button opens the block confirmation dialog. start launches a
 * given screen class with the contact's raw jid as the "jid" extra, which that dialog reads back.
 */
package com.whatsapp.chatinfo;

import android.app.*;
import android.content.Intent;
import android.os.Bundle;

import app.business.*;

import com.Business2.R;
import com.whatsapp.blocklist.BlockConfirmationDialogFragment;

public class ContactInfoActivity
extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.contact_info);
        showContact(R.id.photo);
        findViewById(R.id.report).setOnClickListener(button -> new BlockConfirmationDialogFragment().show(getFragmentManager(), null));
    }

    public static void start(Contact contact, Activity activity, ActivityOptions options) {
        start(ContactInfoActivity.class, contact, activity, options);
    }

    /**
     * Shared by subclasses so each can pass its own class. options must be non-null because
     * toBundle is called on it.
     */
    protected static void start(Class<? extends Activity> screen, Contact contact, Activity activity, ActivityOptions options) {
        activity.startActivity(new Intent(activity, screen).putExtra("jid", contact.jid.rawString), options.toBundle());
    }
}
