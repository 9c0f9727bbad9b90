/*
 * Wraps a cause and lens exception info in RendererException, passing null as the third argument.
 */
package com.belrorix.camerakit.internal;

import app.lens2.LensExceptionInfo;

public final class SourceFailureException extends RendererException {
    public SourceFailureException(Exception cause, LensExceptionInfo lensExceptionInfo) {
        super(cause, lensExceptionInfo, null);
    }
}
