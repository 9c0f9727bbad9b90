package com.looksery.sdk.listener;

/** Stand-in for the native lens engine's SerializedDataListener (com.looksery.sdk is not served). */
public interface SerializedDataListener {
}
