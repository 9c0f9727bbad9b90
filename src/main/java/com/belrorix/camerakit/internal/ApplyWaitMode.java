package com.belrorix.camerakit.internal;

/** What applying a lens waits for before it is shown. */
public enum ApplyWaitMode {
    HAS_REQUIRED_ASSETS
}
