/*
 * Static helpers that inflate layouts with a view's own context and build and log warnings under
 * the tag BusinessApp.
 */
package app.business;

import android.util.Log;
import android.view.*;

public final class LayoutInflaterHelper {

    public static View inflate(View contextView, int layout, ViewGroup root, boolean attachToRoot) {
        return LayoutInflater.from(contextView.getContext()).inflate(layout, root, attachToRoot);
    }

    public static StringBuilder concat(String text) {
        return new StringBuilder(text);
    }

    public static void logWarning(StringBuilder message, String value) {
        // Appends the value to the caller's builder in place. For example, concat("id=") followed
        // by logWarning(b, "7") logs id=7 and leaves b holding id=7.
        Log.w("BusinessApp", message.append(value).toString());
    }
}
