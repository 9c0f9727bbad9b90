package com.belrorix.camerakit.internal;

/** Where a codec lease stands: made, held by an encoder, given back, or dropped. */
public enum LeaseState {
    INIT,
    ACQUIRED,
    RELEASED,
    INVALID
}
