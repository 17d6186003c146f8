/*
 * Application subclass that owns one shared contact store, block list, message sender and server
 * object for the whole process.
 */
package app.business;

import android.app.Application;
import android.content.Context;

public class BusinessApp
extends Application {

    public final ContactStore contactStore = new ContactStore();
    public final BlockList blockList = new BlockList();
    public final MessageSender messageSender = new MessageSender();
    public final AppServer appServer = new AppServer();

    /**
     * Any Context works here because its application context is used. The cast succeeds only when
     * the manifest names this class as the application.
     */
    public static BusinessApp get(Context context) {
        return (BusinessApp)context.getApplicationContext();
    }
}
