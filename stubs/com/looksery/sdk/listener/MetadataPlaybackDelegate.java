package com.looksery.sdk.listener;

/** Stand-in for the native lens engine's MetadataPlaybackDelegate (com.looksery.sdk is not served). */
public interface MetadataPlaybackDelegate {
}
