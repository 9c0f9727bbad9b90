/*
 * Maps a subset of numeric HTTP/2 error codes to named constants and back.
 */
package com.belrorix.camerakit.internal;

public enum Http2ErrorCode {
    NO_ERROR(0),
    PROTOCOL_ERROR(1),
    INTERNAL_ERROR(2),
    FLOW_CONTROL_ERROR(3),
    REFUSED_STREAM(7),
    CANCEL(8);

    /**
     * Scans the constants in order, and a code without a constant, such as 4, yields null.
     */
    public static Http2ErrorCode fromCode(int code) {
        for (Http2ErrorCode errorCode : values()) {
            if (errorCode.code == code) {
                return errorCode;
            }
        }
        return null;
    }

    public final int code;

    private Http2ErrorCode(int code) {
        this.code = code;
    }
}
