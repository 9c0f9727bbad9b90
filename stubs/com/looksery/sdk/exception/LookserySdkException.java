package com.looksery.sdk.exception;

/** Stand-in for the native lens engine's engine error (com.looksery.sdk is not served). */
public class LookserySdkException extends RuntimeException {
    private final String exceptionName;

    public LookserySdkException(String exceptionName, String message) {
        super(message);
        this.exceptionName = exceptionName;
    }

    public String getExceptionName() {
        return exceptionName;
    }
}
