package com.looksery.sdk.domain;

/** Stand-in for the native lens engine's location request (com.looksery.sdk is not served). */
public class LocationTrackingParameters {
    private final long locationUpdateIntervalMillis;
    private final float distanceFilterMeters;

    public LocationTrackingParameters(long locationUpdateIntervalMillis, float distanceFilterMeters) {
        this.locationUpdateIntervalMillis = locationUpdateIntervalMillis;
        this.distanceFilterMeters = distanceFilterMeters;
    }

    public long getLocationUpdateIntervalMillis() { return locationUpdateIntervalMillis; }
    public float getDistanceFilterMeters() { return distanceFilterMeters; }
}
