/*
 * Keeps blocked contacts as raw jid strings in insertion order. Blocking the same jid twice stores
 * one entry, and unblocking a jid that is not blocked does nothing.
 */
package app.business;

import com.whatsapp.jid.*;

import java.util.*;

public class BlockList {
    public final Set<String> blocked = new LinkedHashSet<>();

    public boolean isBlocked(UserJid jid) {
        // A null jid counts as not blocked, which covers Contact.getJid returning null for a
        // non-matching type.
        return jid != null && this.blocked.contains(jid.rawString);
    }

    public void block(Jid jid) {
        this.blocked.add(jid.rawString);
    }

    public void unblock(Jid jid) {
        this.blocked.remove(jid.rawString);
    }

    public List<String> list() {
        return new ArrayList<>(this.blocked);
    }
}
