package app.business;

import android.util.Log;

/**
 * Writes events to the Android log at info level under the tag EventLogger, with all values joined
 * on one line.
 */
public class EventLogger {

    public void log(boolean success, int action) {
        Log.i("EventLogger", "action " + action + " success " + success);
    }

    public void logEvent(Object event, Object extra, boolean immediate) {
        Log.i("EventLogger", event + " " + extra + " " + immediate);
    }
}
