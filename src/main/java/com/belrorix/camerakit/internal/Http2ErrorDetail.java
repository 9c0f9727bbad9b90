package com.belrorix.camerakit.internal;

import lens.CallStatus;

public enum Http2ErrorDetail {
    NO_ERROR(0, CallStatus.UNAVAILABLE),
    PROTOCOL_ERROR(1, CallStatus.INTERNAL),
    INTERNAL_ERROR(2, CallStatus.INTERNAL),
    FLOW_CONTROL_ERROR(3, CallStatus.INTERNAL),
    SETTINGS_TIMEOUT(4, CallStatus.INTERNAL),
    STREAM_CLOSED(5, CallStatus.INTERNAL),
    FRAME_SIZE_ERROR(6, CallStatus.INTERNAL),
    REFUSED_STREAM(7, CallStatus.UNAVAILABLE),
    CANCEL(8, CallStatus.CANCELLED),
    COMPRESSION_ERROR(9, CallStatus.INTERNAL),
    CONNECT_ERROR(10, CallStatus.INTERNAL),
    ENHANCE_YOUR_CALM(11, CallStatus.RESOURCE_EXHAUSTED.withDescription("Bandwidth exhausted")),
    INADEQUATE_SECURITY(12, CallStatus.PERMISSION_DENIED.withDescription("Permission denied as protocol is not secure enough to call")),
    HTTP_1_1_REQUIRED(13, CallStatus.UNKNOWN);

    public static final Http2ErrorDetail[] BY_CODE;
    public final int code;
    public final CallStatus description;

    static {
        Http2ErrorDetail[] values = values();
        // The length is the last constant's code plus one (13 + 1 = 14), so constants must stay in
        // ascending code order.
        Http2ErrorDetail[] byCode = new Http2ErrorDetail[((int) values[values.length - 1].code) + 1];
        for (Http2ErrorDetail detail : values) {
            // Codes run 0 to 13 without gaps, so every slot is filled; a gap would leave a null.
            byCode[(int) detail.code] = detail;
        }
        BY_CODE = byCode;
    }

    Http2ErrorDetail(int code, CallStatus status) {
        this.code = code;
        // Each status is augmented with "HTTP/2 error code: " plus the constant's name.
        this.description = status.augmentDescription("HTTP/2 error code: ".concat(name()));
    }
}
