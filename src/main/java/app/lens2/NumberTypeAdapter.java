/*
 * Gson type adapter whose read and write behaviour is chosen by the kind field: 0 for bytes, 1 for
 * AtomicBoolean, 2 for floats, 3 for longs written as strings, and any other value for general
 * numbers. On reading, most kinds turn a JSON null into a Java null. Write treats kind 0 like the
 * general case.
 */
package app.lens2;

import com.google.gson.TypeAdapter;
import com.google.gson.JsonSyntaxException;
import com.google.gson.internal.LazilyParsedNumber;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicBoolean;

public class NumberTypeAdapter extends TypeAdapter {
    public final int kind;

    public NumberTypeAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public Object read(JsonReader reader) throws IOException {
        switch (this.kind) {
            case 0: {
                if (reader.peek() == JsonToken.NULL) {
                    reader.nextNull();
                    return null;
                }
                try {
                    // The int is narrowed to a byte without a range check, so 300 reads as 44 and
                    // 200 reads as -56; a NumberFormatException from nextInt is rethrown as
                    // JsonSyntaxException.
                    return Byte.valueOf((byte)reader.nextInt());
                }
                catch (NumberFormatException ex) {
                    throw new JsonSyntaxException(ex);
                }
            }
            case 1: {
                // This kind has no null branch, so the token goes straight to nextBoolean.
                return new AtomicBoolean(reader.nextBoolean());
            }
            case 2: {
                if (reader.peek() == JsonToken.NULL) {
                    reader.nextNull();
                    return null;
                }
                // The double is narrowed to float, so any precision beyond what a float holds is
                // lost.
                return (Float)(float) reader.nextDouble();
            }
            case 3: {
                if (reader.peek() == JsonToken.NULL) {
                    reader.nextNull();
                    return null;
                }
                return reader.nextLong();
            }
            default: {
                final JsonToken e = reader.peek();
                // The ordinals follow JsonToken's order: 5 and 6 are STRING and NUMBER, kept
                // unparsed as LazilyParsedNumber, and 8 is NULL.
                switch (e.ordinal()) {
                    default: {
                        throw new JsonSyntaxException("Expecting number, got: " + e);
                    }
                    case 5:
                    case 6: {
                        return new LazilyParsedNumber(reader.nextString());
                    }
                    case 8: {
                        reader.nextNull();
                        return null;
                    }
                }
            }
        }
    }

    @Override
    public void write(JsonWriter writer, Object value) throws IOException {
        switch (this.kind) {
            default: {
                writer.value((Number)value);
                return;
            }
            case 1: {
                writer.value(((AtomicBoolean)value).get());
                return;
            }
            case 2: {
                final Number n = (Number)value;
                if (n == null) {
                    writer.nullValue();
                    return;
                }
                // The float value is passed to FloatChecks.checkFinite before anything is written.
                FloatChecks.checkFinite(n.floatValue());
                writer.value(n);
                return;
            }
            case 3: {
                final Number n2 = (Number)value;
                if (n2 == null) {
                    writer.nullValue();
                    return;
                }
                // Longs are written as JSON strings, so 42 becomes "42"; reading it back works
                // because Gson's nextLong also accepts a quoted number.
                writer.value(n2.toString());
                return;
            }
        }
    }
}
