package com.looksery.sdk;

/** Stand-in for the native lens engine's InstrumentationDelegatesFactory (com.looksery.sdk is not served). */
public interface InstrumentationDelegatesFactory {
}
