package com.looksery.sdk.domain;

/** Stand-in for the native lens engine's screen zones (com.looksery.sdk is not served). */
public enum ScreenZone { TOP, BOTTOM, SAFE_RENDER }
