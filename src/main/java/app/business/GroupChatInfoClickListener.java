/*
 * Opens the group info screen for the holder's contact. A shared-element transition animates from
 * the holder's transition_start view, using the transition_photo string as the shared name.
 */
package app.business;

import android.app.Activity;
import android.app.ActivityOptions;
import android.view.View;

import com.Business2.R;
import com.whatsapp.group.GroupChatInfo;

public final class GroupChatInfoClickListener implements View.OnClickListener {
    public final GroupChatInfoHolder holder;
    public final Activity activity;

    public GroupChatInfoClickListener(GroupChatInfoHolder groupChatInfoHolder, Activity activity) {
        this.holder = groupChatInfoHolder;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ChatInfoContext chatInfoContext = this.holder;
        // The contact, root view and resources are read through the holder's ChatInfoContext base.
        GroupChatInfo.start(chatInfoContext.contact, activity, ActivityOptions.makeSceneTransitionAnimation(activity, chatInfoContext.rootView.findViewById(R.id.transition_start), chatInfoContext.resources.getString(R.string.transition_photo)));
    }
}
