package com.looksery.sdk.domain;

/** Stand-in for the native lens engine's UriRequest (com.looksery.sdk is not served). */
public class UriRequest {
}
