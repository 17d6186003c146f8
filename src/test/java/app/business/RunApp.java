package app.business;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as its host would: builds the screen named by -Dscreen (default Settings) and
 * prints the texts it shows. Not part of the test run; start it with -Dtest=RunApp.
 */
@RunWith(RobolectricTestRunner.class)
public class RunApp {

    @Test
    public void run() throws Exception {
        String screen = System.getProperty("screen", "Settings");
        for (ActivityInfo activity : RuntimeEnvironment.getApplication().getPackageManager().getPackageInfo("com.Business2", PackageManager.GET_ACTIVITIES).activities) {
            if (activity.name.endsWith("." + screen)) {
                Activity started = Robolectric.buildActivity(Class.forName(activity.name).asSubclass(Activity.class)).setup().get();
                print(started.getWindow().getDecorView());
                return;
            }
        }
        throw new IllegalArgumentException("No screen named " + screen);
    }

    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView)view).getText().length() > 0) {
            System.out.println(((TextView)view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup)view).getChildCount(); i++) {
                print(((ViewGroup)view).getChildAt(i));
            }
        }
    }
}
