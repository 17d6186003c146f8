package app.business;

import android.app.Activity;
import android.view.View;

/**
 * Chat info holder whose root view gets a GroupChatInfoClickListener built from this holder and
 * the activity.
 */
public class GroupChatInfoHolder
extends ChatInfoContext {

    public GroupChatInfoHolder(Contact contact, View rootView, Activity activity) {
        super(contact, rootView);
        rootView.setOnClickListener(new GroupChatInfoClickListener(this, activity));
    }
}
