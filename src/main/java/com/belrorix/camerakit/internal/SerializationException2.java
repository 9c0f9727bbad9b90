/*
 * Unchecked JSON failure built on Gson's JsonParseException; the constructors pass the message and
 * cause up unchanged. JsonSerializer2's fromJson methods catch it and report it as a parse error.
 */
package com.belrorix.camerakit.internal;

import com.google.gson.JsonParseException;

/**
 * Exception for when JSON serialization fails.
 */
public final class SerializationException2 extends JsonParseException {

    public SerializationException2(String message) {
        super(message);
    }

    public SerializationException2(String message, Throwable cause) {
        super(message, cause);
    }

    public SerializationException2(Throwable cause) {
        super(cause);
    }
}
