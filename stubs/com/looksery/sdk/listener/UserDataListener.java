package com.looksery.sdk.listener;

/** Stand-in for the native lens engine's UserDataListener (com.looksery.sdk is not served). */
public interface UserDataListener {
}
