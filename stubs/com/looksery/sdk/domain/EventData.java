package com.looksery.sdk.domain;

/** Stand-in for the native lens engine's EventData (com.looksery.sdk is not served). */
public interface EventData {
}
