package com.belrorix.camerakit.internal;

/** How the lens core instance is leased. */
public enum InstanceMode {
    NONE
}
