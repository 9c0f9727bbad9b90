package com.looksery.sdk.media;

/** Stand-in for the native lens engine's VideoStream (com.looksery.sdk is not served). */
public interface VideoStream {
}
