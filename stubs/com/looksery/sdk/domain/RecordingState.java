package com.looksery.sdk.domain;

/** Stand-in for the native lens engine's RecordingState (com.looksery.sdk is not served). */
public enum RecordingState {
    NONE, PHOTO, VIDEO
}
