package app.business;

import android.telephony.PhoneNumberUtils;

import java.util.Locale;

/**
 * Formats the contact's phone number for the default locale's country. ContactNames uses it when a
 * contact has no name.
 */
public final class ContactDisplayName {

    public static String getDisplayName(Contact contact) {
        return PhoneNumberUtils.formatNumber(contact.phoneNumber, Locale.getDefault().getCountry());
    }
}
