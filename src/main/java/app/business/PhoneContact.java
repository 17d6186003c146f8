/*
 * Picker entry whose display name is computed once at construction; only the selected flag can
 * change later.
 */
package app.business;

public class PhoneContact {
    public final Contact contact;
    public final String displayName;
    public boolean selected;

    public PhoneContact(Contact contact) {
        this.contact = contact;
        this.displayName = ContactNames.getName(new ContactNames(), contact);
    }
}
