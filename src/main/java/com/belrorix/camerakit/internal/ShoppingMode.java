package com.belrorix.camerakit.internal;

/** The AR bar's shopping mode; OFF keeps the configured item title. */
public enum ShoppingMode {
    OFF,
    // The other modes DispatchCallback kind 6 gives an AR bar item (by ordinal 1 to 3).
    DRESS_UP,
    SHOP,
    TRY_ON
}
