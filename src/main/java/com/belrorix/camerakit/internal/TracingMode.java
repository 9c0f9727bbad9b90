/*
 * Three tracing modes, each with a lower-case string kept in tag.
 */
package com.belrorix.camerakit.internal;

public enum TracingMode {
    PLOG("plog"),
    SYSTRACE("systrace"),
    STATISTICAL("statistical");

    public final String tag;

    TracingMode(String str) {
        this.tag = str;
    }
}
