package com.belrorix.camerakit.internal;

import app.lens2.LensExceptionInfo;

/**
 * Base of the failures the lens engine reports: the cause with the lens's exception info.
 */
public abstract class RendererException extends RuntimeException {
    public final LensExceptionInfo lensExceptionInfo;

    public RendererException(Exception cause, LensExceptionInfo lensExceptionInfo, String message) {
        super(message, cause);
        this.lensExceptionInfo = lensExceptionInfo;
    }
}
