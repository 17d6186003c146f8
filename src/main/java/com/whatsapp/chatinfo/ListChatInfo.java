/*
 * Contact info variant for list chats. It hides the report button after the parent's setup and
 * starts itself through the shared launcher.
 */
package com.whatsapp.chatinfo;

import android.app.*;
import android.os.Bundle;
import android.view.View;

import app.business.Contact;

import com.Business2.R;

public class ListChatInfo
extends ContactInfoActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        findViewById(R.id.report).setVisibility(View.GONE);
    }

    public static void start(Contact contact, Activity activity, ActivityOptions options) {
        start(ListChatInfo.class, contact, activity, options);
    }
}
