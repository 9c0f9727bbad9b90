package com.looksery.sdk.listener;

/** Stand-in for the native lens engine's hint callbacks (com.looksery.sdk is not served). */
public interface HintsListener {
    void showHint(String filterId, String hintId);
    void hideHint(String filterId);
}
