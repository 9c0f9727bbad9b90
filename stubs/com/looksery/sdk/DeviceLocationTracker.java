package com.looksery.sdk;

import android.location.Location;

import com.looksery.sdk.domain.LocationTrackingParameters;

/** Stand-in for the native lens engine's location tracker interface (com.looksery.sdk is not served). */
public interface DeviceLocationTracker {
    void start(LocationTrackingParameters parameters);
    void stop();
    Location getLocation();
}
