package app.business;

import android.app.Activity;
import android.view.View;

/**
 * Chat info holder whose root view gets a ContactInfoClickListener built from this holder and the
 * activity.
 */
public class ContactInfoHolder
extends ChatInfoContext {

    public ContactInfoHolder(Contact contact, View rootView, Activity activity) {
        super(contact, rootView);
        rootView.setOnClickListener(new ContactInfoClickListener(this, activity));
    }
}
