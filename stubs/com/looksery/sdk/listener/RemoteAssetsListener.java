package com.looksery.sdk.listener;

/** Stand-in for the native lens engine's RemoteAssetsListener (com.looksery.sdk is not served). */
public interface RemoteAssetsListener {
}
