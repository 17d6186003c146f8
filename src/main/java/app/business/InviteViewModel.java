package app.business;

/**
 * Exposes the selected phone number as an observable value.
 */
public class InviteViewModel {
    public final LiveValue selectedPhoneNumber = new LiveValue();
}
