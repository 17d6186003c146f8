/*
 * Runs as a JUnit test to print the visible text of app screens. The screen system property picks
 * which declared activities are started, and each match is printed.
 */
package app.business;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.*;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Starts the screen named by -Dscreen (default Settings) and prints its texts. */
public class RunApp extends AppTestCase {

    @Test
    public void run() throws Exception {
        // The leading dot matches whole name segments, so the default picks activities ending in
        // ".Settings" but not ones that only end in "Settings".
        String screen = "." + System.getProperty("screen", "Settings");
        for (ActivityInfo activity : RuntimeEnvironment.getApplication().getPackageManager().getPackageInfo("com.Business2", PackageManager.GET_ACTIVITIES).activities) {
            if (activity.name.endsWith(screen)) {
                System.out.println(shadowOf(start(Class.forName(activity.name).asSubclass(Activity.class)).getWindow().getDecorView()).innerText());
            }
        }
    }
}
