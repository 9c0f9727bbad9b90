package com.looksery.sdk;

/** Stand-in for the native lens engine's DeviceCompassTracker (com.looksery.sdk is not served). */
public interface DeviceCompassTracker {
}
