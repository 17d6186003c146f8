package app.business;

import android.app.Activity;

import com.google.android.gms.maps.OnMapReadyCallback;

/**
 * Holds an activity together with the callback to run once its map is ready.
 */
public class MapContainer {
    public final Activity activity;
    public final OnMapReadyCallback mapCallback;

    public MapContainer(Activity activity, OnMapReadyCallback mapCallback) {
        this.activity = activity;
        this.mapCallback = mapCallback;
    }
}
