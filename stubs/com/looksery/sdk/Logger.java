package com.looksery.sdk;

/** Stand-in for the native lens engine's log sink (com.looksery.sdk is not served). */
public interface Logger {
    enum LogLevel { VERBOSE, DEBUG, INFO, WARN, ERROR }

    void printMessage(LogLevel level, String message);
}
