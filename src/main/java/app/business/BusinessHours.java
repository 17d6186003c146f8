/*
 * Maps Calendar day constants to hours text; a day without an entry has no hours.
 */
package app.business;

import java.util.Map;

public class BusinessHours {
    public final Map<Integer, String> entries;

    public BusinessHours(Map<Integer, String> entries) {
        this.entries = entries;
    }
}
