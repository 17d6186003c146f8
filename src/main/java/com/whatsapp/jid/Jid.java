/*
 * Holds a raw identifier string, fixed at construction and never parsed.
 */
package com.whatsapp.jid;

public class Jid {
    public final String rawString;

    public Jid(String rawString) {
        this.rawString = rawString;
    }
}
