/*
 * Both conversions hand the shared Gson to a stored function, so those functions, not Gson itself,
 * decide how text is written and read.
 */
package com.belrorix.camerakit.internal;

import app.lens2.BinaryFunction;
import app.lens2.TriFunction2;
import com.google.gson.Gson;

import java.io.InputStream;

/** The session's JSON helper: writes objects to JSON text and reads them back from a stream. */
public final class g8_2 {
    public final BinaryFunction<Gson, Object, String> writer;
    public final TriFunction2<Gson, InputStream, Class<?>, Object> reader;
    public final Gson gson;

    public g8_2(BinaryFunction<Gson, Object, String> writer, TriFunction2<Gson, InputStream, Class<?>, Object> reader, Gson gson) {
        this.writer = writer;
        this.reader = reader;
        this.gson = gson;
    }

    public String c(Object value) {
        return writer.apply(gson, value);
    }

    public <T> T a(InputStream stream, Class<T> type) {
        // Class.cast turns a null result into null and throws ClassCastException when the reader
        // returns an object of another type.
        return type.cast(reader.invoke(gson, stream, type));
    }
}
