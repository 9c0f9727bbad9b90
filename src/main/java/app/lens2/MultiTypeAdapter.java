/*
 * Gson TypeAdapter whose typeIndex picks the Java type it converts. Index 0 is a nullable Integer
 * and index 1 an AtomicInteger. Index 2 is a nullable URL stored as its external form, and any
 * other index is a nullable InetAddress stored as its host address. Reading and writing switch on
 * the same index, so a value written by one adapter reads back through an adapter with that index.
 */
package app.lens2;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

import com.belrorix.camerakit.internal.SerializationException2;

import java.net.InetAddress;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.concurrent.atomic.AtomicInteger;

public final class MultiTypeAdapter extends TypeAdapter {
    public final int typeIndex;

    public MultiTypeAdapter(int typeIndex) {
        this.typeIndex = typeIndex;
    }

    @Override
    public Object read(JsonReader reader) throws IOException {
        JsonToken jsonToken = JsonToken.NULL;
        Object obj = null;
        switch (typeIndex) {
            case 0:
                if (reader.peek() == jsonToken) {
                    reader.nextNull();
                } else {
                    try {
                        // A JSON number that does not fit an int throws NumberFormatException,
                        // which is rethrown as SerializationException2.
                        obj = reader.nextInt();
                    } catch (NumberFormatException e) {
                        throw new SerializationException2(e);
                    }
                }
                return obj;
            case 1:
                // This index expects a number; a JSON null is not accepted.
                try {
                    return new AtomicInteger(reader.nextInt());
                } catch (NumberFormatException e) {
                    throw new SerializationException2(e);
                }
            case 2:
                if (reader.peek() == jsonToken) {
                    reader.nextNull();
                } else {
                    String v = reader.nextString();
                    // The literal string null also reads as null. Other text goes to new URL,
                    // whose MalformedURLException propagates as an IOException.
                    if (!"null".equals(v)) {
                        obj = new URL(v);
                    }
                }
                return obj;
            default:
                if (reader.peek() == jsonToken) {
                    reader.nextNull();
                } else {
                    // InetAddress.getByName may resolve a host name over DNS; an
                    // UnknownHostException propagates.
                    obj = InetAddress.getByName(reader.nextString());
                }
                return obj;
        }
    }

    @Override
    public void write(JsonWriter writer, Object obj) throws IOException {
        String str = null;
        switch (typeIndex) {
            case 0:
                // A null Number is written as JSON null.
                writer.value((Number) obj);
                return;
            case 1:
                // The AtomicInteger's current value is written as a plain number; a null value
                // throws.
                writer.value(((AtomicInteger) obj).get());
                return;
            case 2:
                if (obj != null) {
                    str = ((URL) obj).toExternalForm();
                }
                writer.value(str);
                return;
            default:
                if (obj != null) {
                    str = ((InetAddress) obj).getHostAddress();
                }
                writer.value(str);
                return;
        }
    }
}
