package com.belrorix.camerakit.internal;

import app.lens2.Callback3;

/**
 * The {@code SharedInstance} enum provides a single instance that implements the {@link Callback3} interface.
 */
public enum SharedInstance implements Callback3 {

    /**
     * The singleton instance of the {@code SharedInstance}.
     */
    INSTANCE;
}
