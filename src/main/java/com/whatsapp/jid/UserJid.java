/*
 * Marks an identifier as a user's; holds only the raw string.
 */
package com.whatsapp.jid;

public class UserJid
extends Jid {

    public UserJid(String rawString) {
        super(rawString);
    }
}
