/*
 * Pairs each HTTP/2 error code from 0 to 13 with a gRPC Status, and builds a table so a code can
 * be looked up by index.
 */
package com.belrorix.camerakit.internal;

import io.grpc.Status;

public enum Http2ErrorDetail {
    NO_ERROR(0, Status.UNAVAILABLE),
    PROTOCOL_ERROR(1, Status.INTERNAL),
    INTERNAL_ERROR(2, Status.INTERNAL),
    FLOW_CONTROL_ERROR(3, Status.INTERNAL),
    SETTINGS_TIMEOUT(4, Status.INTERNAL),
    STREAM_CLOSED(5, Status.INTERNAL),
    FRAME_SIZE_ERROR(6, Status.INTERNAL),
    REFUSED_STREAM(7, Status.UNAVAILABLE),
    CANCEL(8, Status.CANCELLED),
    COMPRESSION_ERROR(9, Status.INTERNAL),
    CONNECT_ERROR(10, Status.INTERNAL),
    ENHANCE_YOUR_CALM(11, Status.RESOURCE_EXHAUSTED.withDescription("Bandwidth exhausted")),
    INADEQUATE_SECURITY(12, Status.PERMISSION_DENIED.withDescription("Permission denied as protocol is not secure enough to call")),
    HTTP_1_1_REQUIRED(13, Status.UNKNOWN);

    /**
     * Indexed by code, and sized as the last constant's code plus one, which gives 14 slots here,
     * all filled because codes run 0 to 13 with no gaps; the sizing relies on the last constant
     * holding the largest code.
     */
    public static final Http2ErrorDetail[] BY_CODE;
    public final int code;
    public final Status description;

    static {
        Http2ErrorDetail[] values = values();
        Http2ErrorDetail[] byCode = new Http2ErrorDetail[((int) values[values.length - 1].code) + 1];
        for (Http2ErrorDetail detail : values) {
            byCode[(int) detail.code] = detail;
        }
        BY_CODE = byCode;
    }

    Http2ErrorDetail(int code, Status status) {
        this.code = code;
        // The constant's name is added to the status description, so CANCEL yields a cancelled
        // status that mentions HTTP/2 error code: CANCEL.
        this.description = status.augmentDescription("HTTP/2 error code: ".concat(name()));
    }
}
