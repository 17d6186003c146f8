package com.whatsapp.location;

import android.content.Context;
import android.widget.FrameLayout;

import com.google.android.gms.maps.*;
import com.google.android.gms.maps.model.LatLng;

/**
 * The map's place on screen. The map renderer is not rebuilt here: the view keeps the callback and
 * the location it would show.
 */
public class WaMapView
extends FrameLayout {

    public OnMapReadyCallback callback;
    public LatLng location;

    public WaMapView(Context context) {
        super(context);
    }

    public void initialize(OnMapReadyCallback callback, LatLng location, GoogleMapOptions options) {
        this.callback = callback;
        this.location = location;
    }

    public void showLocation(LatLng location) {
        this.location = location;
    }
}
