package com.belrorix.camerakit.internal;

/** The lens core's production profiling mode; NONE turns profiling off. */
public enum ProfilingMode {
    NONE
}
