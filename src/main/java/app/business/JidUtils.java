/*
 * Extracts raw jid strings. getRawStrings keeps the collection's order, so a LinkedHashSet yields
 * insertion order.
 */
package app.business;

import com.whatsapp.jid.Jid;

import java.util.*;

public final class JidUtils {

    public static String getRawString(Jid jid) {
        return jid.rawString;
    }

    public static ArrayList<String> getRawStrings(Collection<Contact> contacts) {
        ArrayList<String> rawStrings = new ArrayList<>();
        for (Contact contact : contacts) {
            rawStrings.add(contact.jid.rawString);
        }
        return rawStrings;
    }
}
