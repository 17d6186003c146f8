/*
 * Marks an identifier as a group's; holds only the raw string.
 */
package com.whatsapp.jid;

public class GroupJid
extends Jid {

    public GroupJid(String rawString) {
        super(rawString);
    }
}
