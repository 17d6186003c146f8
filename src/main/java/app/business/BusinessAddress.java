/*
 * Pairs the text of an address with its coordinates.
 */
package app.business;

public class BusinessAddress {
    public final String text;
    public final BusinessLocation location;

    public BusinessAddress(String text, BusinessLocation location) {
        this.text = text;
        this.location = location;
    }
}
