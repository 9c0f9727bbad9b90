package com.looksery.sdk;

/** Stand-in for the native lens engine's DeviceClass (com.looksery.sdk is not served). */
public enum DeviceClass {
    LOW_END, MID_END, HIGH_END
}
