/*
 * Gson TypeAdapter that builds an object from a JSON object by setting reflected fields, and
 * writes an object back by reading those fields. boundFields maps JSON names to field bindings:
 * read creates the instance through constructor first and then fills it, while write walks the
 * values of the same map.
 */
package app.lens2;

import com.google.gson.TypeAdapter;
import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

import com.belrorix.camerakit.internal.SerializationException2;

import java.net.MalformedURLException;
import java.net.UnknownHostException;
import java.util.Map;

/**
 * Type adapter that reads and writes the bound fields of a class reflectively.
 *
 */
public final class ReflectiveTypeAdapter<T> extends TypeAdapter<T> {
    public final ValueSupplier2<T> constructor;
    public final Map<String, BaseDescriptor3> boundFields;

    public ReflectiveTypeAdapter(ValueSupplier2<T> constructor, Map<String, BaseDescriptor3> boundFields) {
        this.constructor = constructor;
        this.boundFields = boundFields;
    }

    @Override
    public T read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }

        T instance = constructor.get2();

        try {
            in.beginObject();
            while (in.hasNext()) {
                String name = in.nextName();
                BaseDescriptor3 field = boundFields.get(name);
                // Unknown names, and bindings whose nullable flag is false, are skipped together
                // with their value, so the reader moves on to the next name.
                if (field == null || !field.nullable) {
                    in.skipValue();
                } else {
                    ReflectedFieldBinding reflectedField = (ReflectedFieldBinding) field;
                    Object fieldValue = reflectedField.typeAdapter.read(in);
                    // A null read result is stored only when isTransient is false; otherwise the
                    // field keeps what constructor gave it. A name that appears twice is set
                    // twice, so the last value wins.
                    if (fieldValue != null || !reflectedField.isTransient) {
                        reflectedField.field.set(instance, fieldValue);
                    }
                }
            }
        } catch (IllegalStateException e) {
            // Wrong token types from the reader come as IllegalStateException and are rethrown
            // wrapped; endObject below sits outside this try.
            throw new SerializationException2(e);
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        }
        in.endObject();
        return instance;
    }

    @Override
    public void write(JsonWriter out, T value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }

        out.beginObject();
        try {
            // Output order follows the map's iteration order. Every value must be a
            // ReflectedFieldBinding, or the cast throws ClassCastException.
            for (BaseDescriptor3 boundField : boundFields.values()) {
                ReflectedFieldBinding reflectedField = (ReflectedFieldBinding) boundField;
                // Fields not marked required, and fields that refer to the very object being
                // written, are left out, so a self-reference does not recurse.
                if (reflectedField.required && reflectedField.field.get(value) != value) {
                    out.name(boundField.name);
                    Object fieldValue = reflectedField.field.get(value);
                    (reflectedField.nullSafe ? reflectedField.typeAdapter
                            : new DateTypeAdapter3(reflectedField.jsonAdapter, reflectedField.typeAdapter, reflectedField.declaredType.type))
                            .write(out, fieldValue);
                }
            }
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        }
        out.endObject();
    }
}
