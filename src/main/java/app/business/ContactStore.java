package app.business;

import java.util.*;

/**
 * Holds contacts in memory, keyed by raw jid. Adding a contact whose jid is already present
 * replaces it but keeps its original position. list returns a copy.
 */
public class ContactStore {
    public final Map<String, Contact> contacts = new LinkedHashMap<>();

    public void add(Contact contact) {
        this.contacts.put(contact.jid.rawString, contact);
    }

    public Contact get(String rawJid) {
        return this.contacts.get(rawJid);
    }

    public List<Contact> list() {
        return new ArrayList<>(this.contacts.values());
    }
}
