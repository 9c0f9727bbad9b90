package com.looksery.sdk;

import android.opengl.EGLContext;

/** Stand-in for the native lens engine's EGL context check (com.looksery.sdk is not served). */
public interface EglContextChecker {
    interface Factory {
        EglContextChecker create(EGLContext context);
    }
}
