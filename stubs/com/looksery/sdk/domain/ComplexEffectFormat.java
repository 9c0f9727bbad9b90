package com.looksery.sdk.domain;

/** Stand-in for the native lens engine's ComplexEffectFormat (com.looksery.sdk is not served). */
public enum ComplexEffectFormat {
    ARCHIVE, DIRECTORY
}
