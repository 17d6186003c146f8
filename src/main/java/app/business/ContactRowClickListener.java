package app.business;

import android.app.Activity;
import android.app.ActivityOptions;
import android.view.View;

import com.Business2.R;
import com.whatsapp.chatinfo.ContactInfoActivity;

/**
 * Opens the contact's info screen with a shared-element transition from the row's photo view,
 * using the transition_photo string as the transition name.
 */
public final class ContactRowClickListener implements View.OnClickListener {
    public final ContactPickerRowBinder binder;
    public final Contact contact;

    public ContactRowClickListener(ContactPickerRowBinder contactPickerRowBinder, Contact contact) {
        this.binder = contactPickerRowBinder;
        this.contact = contact;
    }

    @Override
    public final void onClick(View view) {
        // The binder's context must be an Activity, or this cast throws ClassCastException.
        Activity activity = (Activity)this.binder.context;
        ContactInfoActivity.start(this.contact, activity, ActivityOptions.makeSceneTransitionAnimation(activity, this.binder.photo, activity.getString(R.string.transition_photo)));
    }
}
