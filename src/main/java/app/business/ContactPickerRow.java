package app.business;

/**
 * Bindable picker row that may expose a contact; header rows return null.
 */
public interface ContactPickerRow
extends BindableItem {
    Contact getContact();
}
