package com.belrorix.camerakit.internal;

/** The AR bar's shopping mode; OFF keeps the configured item title. */
public enum ShoppingMode {
    OFF
}
