package com.looksery.sdk.domain;

import java.util.Map;

/** Stand-in for the native lens engine's URI response to a lens (com.looksery.sdk is not served). */
public class UriResponse {
    public final String contentType;
    public final String eTag;
    public final int httpStatus;
    public final byte[] body;
    public final String redirectUrl;
    public final Map<String, String> headers;

    public UriResponse(String contentType, String eTag, int httpStatus, byte[] body, String redirectUrl, Map<String, String> headers) {
        this.contentType = contentType;
        this.eTag = eTag;
        this.httpStatus = httpStatus;
        this.body = body;
        this.redirectUrl = redirectUrl;
        this.headers = headers;
    }
}
