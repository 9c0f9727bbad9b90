package com.looksery.sdk.domain;

/** Stand-in for the native lens engine's ApiLevel (com.looksery.sdk is not served). */
public enum ApiLevel {
    PUBLIC, PRIVATE, DEV
}
