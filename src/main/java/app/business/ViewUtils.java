/*
 * Static one-line wrappers that call straight through to the framework for finding a view by id,
 * limiting TextView lines and setting a content description.
 */
package app.business;

import android.view.View;
import android.widget.TextView;

public final class ViewUtils {

    public static View findView(View view, int id) {
        return view.findViewById(id);
    }

    public static void setMaxLines(TextView textView, int maxLines) {
        textView.setMaxLines(maxLines);
    }

    public static void setContentDescription(View view, CharSequence description) {
        view.setContentDescription(description);
    }
}
