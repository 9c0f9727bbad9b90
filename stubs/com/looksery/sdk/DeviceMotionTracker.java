package com.looksery.sdk;

/** Stand-in for the native lens engine's DeviceMotionTracker (com.looksery.sdk is not served). */
public interface DeviceMotionTracker {
}
