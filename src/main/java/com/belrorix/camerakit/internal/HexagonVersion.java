package com.belrorix.camerakit.internal;

// Missing from the first commit; the Hexagon DSP library version that HexagonVersionResolver maps the loader's version to.
public enum HexagonVersion {
    V60,
    V65,
    V66,
    NONE;
}
