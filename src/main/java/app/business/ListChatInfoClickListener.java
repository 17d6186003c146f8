/*
 * Opens the list chat info screen for the holder's contact. A shared-element transition animates
 * from the holder's transition_start view, using the transition_photo string as the shared name.
 */
package app.business;

import android.app.Activity;
import android.app.ActivityOptions;
import android.view.View;

import com.Business2.R;
import com.whatsapp.chatinfo.ListChatInfo;

public final class ListChatInfoClickListener implements View.OnClickListener {
    public final ListChatInfoHolder holder;
    public final Activity activity;

    public ListChatInfoClickListener(ListChatInfoHolder listChatInfoHolder, Activity activity) {
        this.holder = listChatInfoHolder;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ChatInfoContext chatInfoContext = this.holder;
        // The contact, root view and resources are read through the holder's ChatInfoContext base.
        ListChatInfo.start(chatInfoContext.contact, activity, ActivityOptions.makeSceneTransitionAnimation(activity, chatInfoContext.rootView.findViewById(R.id.transition_start), chatInfoContext.resources.getString(R.string.transition_photo)));
    }
}
