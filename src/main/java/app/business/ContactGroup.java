package app.business;

import java.util.*;

/**
 * Named list of contacts. getContact returns the first one and throws IndexOutOfBoundsException
 * when the list is empty; toString returns the name.
 */
public class ContactGroup {
    public final String name;
    public final List<Contact> contacts = new ArrayList<>();

    public ContactGroup(String name) {
        this.name = name;
    }

    public Contact getContact() {
        return this.contacts.get(0);
    }

    @Override
    public String toString() {
        return this.name;
    }
}
