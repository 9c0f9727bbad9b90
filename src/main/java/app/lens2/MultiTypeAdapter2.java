/*
 * Gson TypeAdapter whose behaviour is chosen by kind. Kind 0 adds null handling around the
 * delegate, 1 converts between Timestamp and the delegate's Date, and 2 wraps a number as an
 * AtomicLong. Any other kind reads and writes an AtomicLongArray as a JSON array of longs. In each
 * case the delegate does the per-value work, so it must fit the kind: a Date adapter for kind 1
 * and a number adapter for kind 2 and above.
 */
package app.lens2;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.UnknownHostException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicLongArray;

public class MultiTypeAdapter2 extends TypeAdapter {
    public final TypeAdapter delegate;
    public final int kind;

    public MultiTypeAdapter2(TypeAdapter typeAdapter, int kind) {
        this.kind = kind;
        this.delegate = typeAdapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, Object value) throws IOException {
        switch (this.kind) {
            case 0:
                // Null is written here, so the delegate never receives it.
                if (value == null) {
                    jsonWriter.nullValue();
                    return;
                } else {
                    this.delegate.write(jsonWriter, value);
                    return;
                }
            case 1:
                // Timestamp is a Date subclass, so the delegate writes it as a Date.
                this.delegate.write(jsonWriter, (Timestamp) value);
                return;
            case 2:
                // Only the current long is written; a null value throws NullPointerException.
                this.delegate.write(jsonWriter, Long.valueOf(((AtomicLong) value).get()));
                return;
            default:
                AtomicLongArray atomicLongArray = (AtomicLongArray) value;
                jsonWriter.beginArray();
                int length = atomicLongArray.length();
                for (int i = 0; i < length; i++) {
                    this.delegate.write(jsonWriter, Long.valueOf(atomicLongArray.get(i)));
                }
                jsonWriter.endArray();
                return;
        }
    }

    @Override
    public Object read(JsonReader jsonReader) throws IOException {
        switch (this.kind) {
            case 0:
                // A JSON null is consumed and mapped to null without calling the delegate.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    return null;
                }
                return this.delegate.read(jsonReader);
            case 1:
                Date date = (Date) this.delegate.read(jsonReader);
                if (date != null) {
                    return new Timestamp(date.getTime());
                }
                return null;
            case 2:
                // A null from the delegate throws NullPointerException when it is unboxed.
                return new AtomicLong(((Number) this.delegate.read(jsonReader)).longValue());
            default:
                // The length is unknown until endArray, so values are buffered in a list before
                // the AtomicLongArray is sized. For example, [4,7] yields an array of length 2
                // holding 4 and 7.
                ArrayList arrayList = new ArrayList();
                jsonReader.beginArray();
                while (jsonReader.hasNext()) {
                    arrayList.add(Long.valueOf(((Number) this.delegate.read(jsonReader)).longValue()));
                }
                jsonReader.endArray();
                int size = arrayList.size();
                AtomicLongArray atomicLongArray = new AtomicLongArray(size);
                for (int i = 0; i < size; i++) {
                    atomicLongArray.set(i, ((Long) arrayList.get(i)).longValue());
                }
                return atomicLongArray;
        }
    }
}
