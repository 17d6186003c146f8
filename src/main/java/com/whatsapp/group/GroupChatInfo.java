/*
 * Opens the info screen as this subclass by handing its own class to the inherited static start.
 */
package com.whatsapp.group;

import android.app.*;

import app.business.Contact;

import com.whatsapp.chatinfo.ContactInfoActivity;

public class GroupChatInfo
extends ContactInfoActivity {

    public static void start(Contact contact, Activity activity, ActivityOptions options) {
        start(GroupChatInfo.class, contact, activity, options);
    }
}
