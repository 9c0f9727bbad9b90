package com.belrorix.camerakit.internal;

/**
 * An enumeration of different logging levels.
 * This enum provides various levels of logging, ranging from error to user-specific logs.
 */
public enum LogLevel {

    /**
     * Indicates an error log.
     */
    ERROR,

    /**
     * Indicates a warning log.
     */
    WARNING,

    /**
     * Indicates an informational log.
     */
    INFO,

    /**
     * Indicates a debug log.
     */
    DEBUG,

    /**
     * Indicates a user-specific log.
     */
    USER,
}
