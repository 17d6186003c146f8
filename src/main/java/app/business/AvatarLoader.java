package app.business;

import android.widget.ImageView;

/**
 * Shows only the given placeholder resource in the image view and fetches no avatar.
 */
public class AvatarLoader {

    public void loadAvatar(ImageView imageView, int placeholder) {
        imageView.setImageResource(placeholder);
    }
}
