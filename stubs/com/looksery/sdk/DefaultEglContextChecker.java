package com.looksery.sdk;

import android.opengl.EGLContext;

/** Stand-in for the native lens engine's default EGL context check (com.looksery.sdk is not served). */
public class DefaultEglContextChecker implements EglContextChecker {
    public final String tag;
    public final EGLContext context;

    public DefaultEglContextChecker(String tag, EGLContext context) {
        this.tag = tag;
        this.context = context;
    }
}
