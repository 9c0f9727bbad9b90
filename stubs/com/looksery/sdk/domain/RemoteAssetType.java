package com.looksery.sdk.domain;

/** Stand-in for the native lens engine's RemoteAssetType (com.looksery.sdk is not served). */
public enum RemoteAssetType {
    STATIC, DYNAMIC
}
