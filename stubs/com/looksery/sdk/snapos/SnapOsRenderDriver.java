package com.looksery.sdk.snapos;

import android.os.Handler;

import com.looksery.sdk.RenderDriver;
import com.looksery.sdk.listener.LookseryNativeExceptionListener;

/** Stand-in for the native lens engine's render driver on a handler (com.looksery.sdk is not served). */
public class SnapOsRenderDriver extends RenderDriver {
    public final Handler handler;
    public LookseryNativeExceptionListener nativeExceptionListener;

    public SnapOsRenderDriver(Handler handler) {
        this.handler = handler;
    }

    public void setNativeExceptionListener(LookseryNativeExceptionListener listener) {
        nativeExceptionListener = listener;
    }
}
