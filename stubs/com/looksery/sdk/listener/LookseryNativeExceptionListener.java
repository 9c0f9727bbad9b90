package com.looksery.sdk.listener;

/** Stand-in for the native lens engine's LookseryNativeExceptionListener (com.looksery.sdk is not served). */
public interface LookseryNativeExceptionListener {
}
