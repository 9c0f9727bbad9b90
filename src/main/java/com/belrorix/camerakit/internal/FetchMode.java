/*
 * Fetch mode choice: DEFAULT, ALWAYS_HIDE or FORCE_SHOW.
 */
package com.belrorix.camerakit.internal;

public enum FetchMode {
    DEFAULT,
    ALWAYS_HIDE,
    FORCE_SHOW;

    FetchMode() {}
}
