package app.business;

/**
 * Picker row that wraps one contact and returns it from getContact.
 */
public class ContactPickerItem
implements ContactPickerRow {
    public final Contact contact;

    public ContactPickerItem(Contact contact) {
        this.contact = contact;
    }

    @Override
    public Contact getContact() {
        return this.contact;
    }
}
