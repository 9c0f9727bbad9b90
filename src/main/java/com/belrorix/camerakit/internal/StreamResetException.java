/*
 * IOException that keeps the Http2ErrorCode in a field and appends it to "stream was reset: ".
 */
package com.belrorix.camerakit.internal;

import java.io.IOException;

public final class StreamResetException extends IOException {
    public final Http2ErrorCode errorCode;

    public StreamResetException(Http2ErrorCode errorCode) {
        super("stream was reset: " + errorCode);
        this.errorCode = errorCode;
    }
}
