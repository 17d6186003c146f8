package app.business;

/**
 * Holds latitude and longitude as Number, so any boxed numeric type can be stored.
 */
public class BusinessLocation {
    public final Number latitude;
    public final Number longitude;

    public BusinessLocation(Number latitude, Number longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
