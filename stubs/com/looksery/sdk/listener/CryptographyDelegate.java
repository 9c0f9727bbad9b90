package com.looksery.sdk.listener;

/** Stand-in for the native lens engine's CryptographyDelegate (com.looksery.sdk is not served). */
public interface CryptographyDelegate {
    /** The engine asks its host for random bytes through this. */
    byte[] generateSecureRandomBytes(int byteCount);
}
