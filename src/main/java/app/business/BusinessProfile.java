package app.business;

import java.util.List;

/**
 * Groups a business's categories, address, description and hours. The constructor stores the
 * references as given, so the list and the map inside the hours are not copied.
 */
public class BusinessProfile {
    public final List categories;
    public final BusinessAddress address;
    public final String description;
    public final BusinessHours hours;

    public BusinessProfile(List categories, BusinessAddress address, String description, BusinessHours hours) {
        this.categories = categories;
        this.address = address;
        this.description = description;
        this.hours = hours;
    }
}
