package com.looksery.sdk;

/** Stand-in for the native lens engine's lens API binder (com.looksery.sdk is not served). */
public interface LensApiBinder {
}
