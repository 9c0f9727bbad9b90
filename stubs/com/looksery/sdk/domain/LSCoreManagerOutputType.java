package com.looksery.sdk.domain;

/** Stand-in for the native lens engine's LSCoreManagerOutputType (com.looksery.sdk is not served). */
public enum LSCoreManagerOutputType {
    PREVIEW, CAPTURE
}
