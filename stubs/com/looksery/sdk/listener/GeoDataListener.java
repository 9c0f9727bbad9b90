package com.looksery.sdk.listener;

/** Stand-in for the native lens engine's geo data request callback (com.looksery.sdk is not served). */
public interface GeoDataListener {
    void requestGeoData();
}
