package app.business;

import com.whatsapp.jid.Jid;

/**
 * Contact record identified by its jid. equals is not overridden, so two Contact objects are equal
 * only when they are the same object.
 */
public class Contact {
    public final Jid jid;
    public final String name;
    public final String phoneNumber;
    public final boolean registered;
    public final boolean isBusiness;

    public Contact(Jid jid, String name, String phoneNumber, boolean registered, boolean isBusiness) {
        this.jid = jid;
        this.name = name;
        this.phoneNumber = phoneNumber;
        this.registered = registered;
        this.isBusiness = isBusiness;
    }

    public Jid getJid() {
        return this.jid;
    }

    /**
     * Returns the jid only when it is an instance of the requested type; otherwise it returns null
     * instead of throwing.
     */
    public <T extends Jid> T getJid(Class<T> type) {
        return type.isInstance(this.jid) ? type.cast(this.jid) : null;
    }
}
