package com.looksery.sdk.listener;

/** Stand-in for the native lens engine's serialized data callback (com.looksery.sdk is not served). */
public interface SerializedDataListener {
    void onSerializedDataUpdated(String data);
}
