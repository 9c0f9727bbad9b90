package com.looksery.sdk.audio;

/** Stand-in for the native lens engine's audio track (com.looksery.sdk is not served). */
public class AudioTrack {
    public static final int ERROR_BAD_VALUE = -2;

    public interface Client {
        void notifyPlaybackComplete();
    }
}
