/*
 * A JsonParseException subtype built from either a message or a cause; JsonSerializer.toJson uses
 * the cause form to wrap an IOException.
 */
package com.belrorix.camerakit.internal;

import com.google.gson.JsonParseException;

public final class SerializationException extends JsonParseException {
    public SerializationException(String str) {
        super(str);
    }

    public SerializationException(Throwable th) {
        super(th);
    }
}
