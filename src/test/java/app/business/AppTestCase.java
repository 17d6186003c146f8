/*
 * Base class for Robolectric screen tests. Its static helpers seed the app's contact store, start
 * activities through their lifecycle, read the next started intent, find texts in views and
 * dialogs, and click dialog buttons or list rows. Each click is followed by idling the main
 * looper, so work posted to handlers has run before a test asserts.
 */
package app.business;

import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.os.Looper;
import android.view.View;
import android.widget.*;

import com.whatsapp.jid.*;

import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

    static BusinessApp app() {
        return BusinessApp.get(RuntimeEnvironment.getApplication());
    }

    /**
     * Adds the contact to the app's store before returning it, so it must be called before
     * starting the screen that lists it.
     */
    static Contact contact(Jid jid, String name, String phoneNumber, boolean registered, boolean isBusiness) {
        Contact contact = new Contact(jid, name, phoneNumber, registered, isBusiness);
        app().contactStore.add(contact);
        return contact;
    }

    static Contact user(String rawJid, String name, String phoneNumber) {
        return contact(new UserJid(rawJid), name, phoneNumber, true, false);
    }

    static <T extends Activity> T start(Class<T> screen) {
        return start(screen, new Intent());
    }

    /**
     * setClass replaces any component already set on the intent. setup() drives the activity
     * through create, start and resume before it is returned.
     */
    static <T extends Activity> T start(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent.setClass(RuntimeEnvironment.getApplication(), screen)).setup().get();
    }

    static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    static String nextScreen(Activity activity) {
        return nextStarted(activity).getComponent().getClassName();
    }

    static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    static String text(View view, int id) {
        return ((TextView)view.findViewById(id)).getText().toString();
    }

    static AlertDialog dialog() {
        return (AlertDialog)ShadowDialog.getLatestDialog();
    }

    static String title() {
        return shadowOf(dialog()).getTitle().toString();
    }

    static String message() {
        return shadowOf(dialog()).getMessage().toString();
    }

    static void press(int button) {
        dialog().getButton(button).performClick();
        idle();
    }

    /**
     * Asks the adapter for a fresh view with no recycled view, so the result reflects current data
     * but is not the view on screen.
     */
    static View row(ListView list, int position) {
        return list.getAdapter().getView(position, null, list);
    }

    static View tap(ListView list, int position) {
        View row = row(list, position);
        list.performItemClick(row, position, position);
        idle();
        return row;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
