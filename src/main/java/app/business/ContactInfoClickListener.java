/*
 * Opens the contact info screen for the holder's contact. A shared-element transition animates
 * from the holder's transition_start view, using the transition_photo string as the shared name.
 */
package app.business;

import android.app.Activity;
import android.app.ActivityOptions;
import android.view.View;

import com.Business2.R;
import com.whatsapp.chatinfo.ContactInfoActivity;

public final class ContactInfoClickListener implements View.OnClickListener {
    public final ContactInfoHolder holder;
    public final Activity activity;

    public ContactInfoClickListener(ContactInfoHolder contactInfoHolder, Activity activity) {
        this.holder = contactInfoHolder;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ChatInfoContext chatInfoContext = this.holder;
        // The holder is read through its ChatInfoContext base, so the contact, root view and
        // resources all come from that shared type.
        ContactInfoActivity.start(chatInfoContext.contact, activity, ActivityOptions.makeSceneTransitionAnimation(activity, chatInfoContext.rootView.findViewById(R.id.transition_start), chatInfoContext.resources.getString(R.string.transition_photo)));
    }
}
