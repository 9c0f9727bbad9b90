package com.looksery.sdk.listener;

/** Stand-in for the native lens engine's ProfilerEventListener (com.looksery.sdk is not served). */
public interface ProfilerEventListener {
}
