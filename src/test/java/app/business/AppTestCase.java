package app.business;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.whatsapp.jid.Jid;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Each test gets a new app, so the contacts, block list and server state are its own.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

    static BusinessApp app() {
        return BusinessApp.get(RuntimeEnvironment.getApplication());
    }

    static Contact contact(Jid jid, String name, String phoneNumber, boolean registered, boolean isBusiness) {
        Contact contact = new Contact(jid, name, phoneNumber, registered, isBusiness);
        app().contactStore.add(contact);
        return contact;
    }

    static <T extends Activity> T start(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent.setClass(RuntimeEnvironment.getApplication(), screen)).setup().get();
    }

    static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
