/*
 * A picker row that holds only a name and has no contact behind it, so getContact returns null.
 */
package app.business;

public class SimpleContactItem
implements ContactPickerRow {
    public final String name;

    public SimpleContactItem(String name) {
        this.name = name;
    }

    @Override
    public Contact getContact() {
        return null;
    }
}
