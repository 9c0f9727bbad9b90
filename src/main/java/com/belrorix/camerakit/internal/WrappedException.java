/*
 * Wraps an exception together with its lens exception info as a RendererException, passing null as
 * the third argument.
 */
package com.belrorix.camerakit.internal;

import app.lens2.LensExceptionInfo;

public final class WrappedException extends RendererException {
    public WrappedException(Exception exception, LensExceptionInfo lensExceptionInfo) {
        super(exception, lensExceptionInfo, null);
    }
}
