/*
 * Static pass-throughs to the Context lookups for a color or drawable by resource id, with no
 * caching or fallback.
 */
package app.business;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class ResourcesHelper {

    public static int getColor(Context context, int color) {
        return context.getColor(color);
    }

    public static Drawable getDrawable(Context context, int drawable) {
        return context.getDrawable(drawable);
    }
}
