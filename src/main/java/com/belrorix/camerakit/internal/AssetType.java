package com.belrorix.camerakit.internal;

/** The type of an entry in a lens's asset manifest. */
public enum AssetType {
    DEVICE_DEPENDENT_ASSET,
    ASSET,
    UNRECOGNIZED
}
