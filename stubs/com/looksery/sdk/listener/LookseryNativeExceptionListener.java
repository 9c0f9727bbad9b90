package com.looksery.sdk.listener;

import com.looksery.sdk.exception.LookserySdkException;

/** Stand-in for the native lens engine's native error callback (com.looksery.sdk is not served). */
public interface LookseryNativeExceptionListener {
    void onExceptionInNativeCode(LookserySdkException exception);
}
