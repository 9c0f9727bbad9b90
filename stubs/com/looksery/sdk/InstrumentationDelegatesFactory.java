package com.looksery.sdk;

import com.looksery.sdk.listener.ProfilerEventListener;

/** Stand-in for the native lens engine's instrumentation factory (com.looksery.sdk is not served). */
public interface InstrumentationDelegatesFactory {
    Logger newLogger();

    ProfilerEventListener newProfilerEventListener();
}
