package com.belrorix.camerakit.internal;

import java.util.EnumSet;

/** What a configuration key allows: served settings are read only, local ones (shown flags, counters) are written too. */
public enum FeatureScope {
    READ,
    WRITE;

    public static final EnumSet<FeatureScope> DEFAULT_SCOPES = EnumSet.of(READ);
    public static final EnumSet<FeatureScope> LOCAL_SCOPES = EnumSet.of(READ, WRITE);
}
