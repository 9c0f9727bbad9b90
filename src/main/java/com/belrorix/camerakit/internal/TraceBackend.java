/*
 * Lists three tracing backends: PLOG, SYSTRACE and STATISTICAL.
 */
package com.belrorix.camerakit.internal;

public enum TraceBackend {
    PLOG,
    SYSTRACE,
    STATISTICAL,
}
