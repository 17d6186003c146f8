package app.business;

import android.app.Activity;
import android.view.View;

/**
 * Chat info holder whose root view gets a ListChatInfoClickListener built from this holder and the
 * activity.
 */
public class ListChatInfoHolder
extends ChatInfoContext {

    public ListChatInfoHolder(Contact contact, View rootView, Activity activity) {
        super(contact, rootView);
        rootView.setOnClickListener(new ListChatInfoClickListener(this, activity));
    }
}
