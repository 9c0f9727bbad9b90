package com.looksery.sdk.listener;

/** Stand-in for the native lens engine's user data request callback (com.looksery.sdk is not served). */
public interface UserDataListener {
    void requestUserData();
}
