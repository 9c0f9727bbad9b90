package com.belrorix.camerakit.internal;

/**
 * Where a profiling capture session sends its traces. The order is the engine's backend order.
 */
public enum h3_2 {
    PLOG,
    SYSTRACE,
    STATISTICAL
}
