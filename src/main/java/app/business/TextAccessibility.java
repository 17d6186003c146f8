/*
 * Static helpers that mark a view as an accessibility heading, or as important for accessibility.
 */
package app.business;

import android.view.View;

public final class TextAccessibility {

    public static void setHeading(View view) {
        view.setAccessibilityHeading(true);
    }

    public static void setupAccessibility(View view) {
        view.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
    }
}
