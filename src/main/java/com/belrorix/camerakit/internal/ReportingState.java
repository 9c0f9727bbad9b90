package com.belrorix.camerakit.internal;

/**
 * An enumeration representing different reporting states.
 */
public enum ReportingState {

    /**
     * Indicates that reporting is disabled.
     */
    DISABLED,

    /**
     * Indicates that reporting is enabled.
     */
    ENABLED,

    /**
     * Indicates that reporting is enabled, but without reports.
     */
    ENABLED_WITHOUT_REPORTS,
}
