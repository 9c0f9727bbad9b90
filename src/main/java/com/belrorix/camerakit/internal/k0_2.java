package com.belrorix.camerakit.internal;

import java.io.IOException;

/**
 * Thrown when a media stream or its header cannot be parsed.
 */
public class k0_2 extends IOException {
    public k0_2() {
    }

    public k0_2(String message) {
        super(message);
    }

    public k0_2(String message, Throwable cause) {
        super(message, cause);
    }
}
