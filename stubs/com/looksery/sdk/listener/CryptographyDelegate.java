package com.looksery.sdk.listener;

/** Stand-in for the native lens engine's CryptographyDelegate (com.looksery.sdk is not served). */
public interface CryptographyDelegate {
}
