package com.looksery.sdk;

/** Stand-in for the native lens engine's CamplatPlusAwareComponentLayout (com.looksery.sdk is not served). */
public class CamplatPlusAwareComponentLayout {
}
