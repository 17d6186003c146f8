package app.business;

import android.text.TextUtils;

/**
 * Chooses a contact's display name: the stored name if it is non-empty, otherwise the phone number
 * formatted by ContactDisplayName.
 */
public class ContactNames {

    public String getDisplayName(Contact contact, int maxLength, boolean shortName) {
        return TextUtils.isEmpty(contact.name) ? ContactDisplayName.getDisplayName(contact) : contact.name;
    }

    /**
     * Shortcut that passes -1 and false to getDisplayName.
     */
    public static String getName(ContactNames contactNames, Contact contact) {
        return contactNames.getDisplayName(contact, -1, false);
    }
}
