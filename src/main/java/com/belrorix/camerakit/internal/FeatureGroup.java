package com.belrorix.camerakit.internal;

/** The group a configuration key belongs to. */
public enum FeatureGroup {
    LENSES
}
