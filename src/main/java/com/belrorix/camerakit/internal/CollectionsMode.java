package com.belrorix.camerakit.internal;

/** How lens collections open from the memories context card. */
public enum CollectionsMode {
    DEFAULT
}
