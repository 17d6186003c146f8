/*
 * Header row in the contact picker. It carries only a type code and has no contact, so getContact
 * returns null.
 */
package app.business;

public class BlockListHeader
implements ContactPickerRow {
    public final int type;

    public BlockListHeader(int type) {
        this.type = type;
    }

    @Override
    public Contact getContact() {
        return null;
    }
}
