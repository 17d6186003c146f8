package app.business;

import android.graphics.*;
import android.graphics.drawable.Drawable;

public final class DrawableUtils {

    /**
     * Tints the drawable in place with SRC_IN, which keeps its shape but replaces its colors, and
     * returns the same drawable.
     */
    public static Drawable tint(Drawable drawable, int color) {
        drawable.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
        return drawable;
    }
}
