package com.belrorix.camerakit.internal;

/**
 * Thrown when an FLV tag carries a codec that the tag readers do not handle.
 */
public final class m5_2 extends k0_2 {
    public m5_2(String message) {
        super(message);
    }
}
