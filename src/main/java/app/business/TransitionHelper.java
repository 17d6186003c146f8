package app.business;

import android.app.*;
import android.view.View;

public final class TransitionHelper {

    public static ActivityOptions create(Activity activity, View sharedView, String transitionName) {
        return ActivityOptions.makeSceneTransitionAnimation(activity, sharedView, transitionName);
    }
}
