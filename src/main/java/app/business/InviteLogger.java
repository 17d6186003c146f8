package app.business;

/**
 * Holds its own EventLogger instance for invite logging.
 */
public class InviteLogger {
    public final EventLogger eventLogger = new EventLogger();
}
