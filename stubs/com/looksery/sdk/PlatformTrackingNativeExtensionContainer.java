package com.looksery.sdk;

/** Stand-in for the native lens engine's PlatformTrackingNativeExtensionContainer (com.looksery.sdk is not served). */
public class PlatformTrackingNativeExtensionContainer {
}
