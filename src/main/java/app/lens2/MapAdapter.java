/*
 * Reads and writes a Map through the wrapped key and value adapters. Reading accepts either JSON
 * form and fills the map the supplier returns. Writing picks the form from the factory flag and,
 * when that flag is set, from whether any key serializes to an array or object.
 */
package app.lens2;

// The type adapter that ed1 (the Map adapter factory) makes: a Map as a JSON object, or as an array of [key, value] arrays when complex keys are on.
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.JsonReaderInternalAccess;
import com.google.gson.internal.Streams;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class MapAdapter<E> extends TypeAdapter {
    public final ed1 factory;
    public final TypeAdapter keyAdapter;
    public final TypeAdapter valueAdapter;
    public final ValueSupplier2 constructor;

    public MapAdapter(ed1 factory, Gson context, Type keyType, TypeAdapter keyAdapter, Type valueType, TypeAdapter valueAdapter, ValueSupplier2 constructor) {
        this.factory = factory;
        // Each adapter is wrapped together with the Gson context and its declared type before use.
        this.keyAdapter = new DateTypeAdapter3(context, keyAdapter, keyType);
        this.valueAdapter = new DateTypeAdapter3(context, valueAdapter, valueType);
        this.constructor = constructor;
    }

    @Override
    public Object read(JsonReader reader) throws IOException {
        JsonToken peek = reader.peek();
        if (peek == JsonToken.NULL) {
            reader.nextNull();
            return null;
        }
        // The map comes from constructor.get2(), so the supplier decides which concrete Map type
        // is filled here.
        Map map = (Map) this.constructor.get2();
        // The array form holds one two-element array per entry, e.g. [[1,"a"],[2,"b"]], and each
        // entry is read key first, then value.
        if (peek == JsonToken.BEGIN_ARRAY) {
            reader.beginArray();
            while (reader.hasNext()) {
                reader.beginArray();
                put(map, this.keyAdapter.read(reader), this.valueAdapter.read(reader));
                reader.endArray();
            }
            reader.endArray();
        } else {
            reader.beginObject();
            while (reader.hasNext()) {
                // Makes the pending property name readable as a value so the key adapter can parse
                // it; with an Integer key adapter, {"7":"x"} yields the key 7.
                JsonReaderInternalAccess.INSTANCE.promoteNameToValue(reader);
                put(map, this.keyAdapter.read(reader), this.valueAdapter.read(reader));
            }
            reader.endObject();
        }
        return map;
    }

    private static void put(Map map, Object key, Object value) {
        // A repeated key throws, but detection relies on put's return value, so it fires only when
        // the earlier value was non-null.
        if (map.put(key, value) != null) {
            throw new JsonSyntaxException("duplicate key: " + key);
        }
    }

    @Override
    public void write(JsonWriter writer, Object obj) throws IOException {
        Map<?, ?> map = (Map<?, ?>) obj;
        if (map == null) {
            writer.nullValue();
            return;
        }
        // v is the factory's complex map key serialization flag.
        if (!this.factory.v) {
            writer.beginObject();
            for (Map.Entry<?, ?> entry : map.entrySet()) {
                // Without the flag each key is written as String.valueOf(key) and the key adapter
                // is not used, so a key 1 becomes "1" and a null key becomes "null".
                writer.name(String.valueOf(entry.getKey()));
                this.valueAdapter.write(writer, entry.getValue());
            }
            writer.endObject();
            return;
        }
        boolean hasComplexKeys = false;
        // All keys are converted before anything is written, since a single array or object key
        // switches the whole map to the array form; keys and values stay in parallel lists in
        // entrySet order.
        List<JsonElement> keys = new ArrayList<>(map.size());
        List<Object> values = new ArrayList<>(map.size());
        for (Map.Entry<?, ?> entry : map.entrySet()) {
            JsonElement key = this.keyAdapter.toJsonTree(entry.getKey());
            keys.add(key);
            values.add(entry.getValue());
            hasComplexKeys |= key.isJsonArray() || key.isJsonObject();
        }
        // For example, {[1,2]=a, 3=b} writes [[[1,2],"a"],[3,"b"]], while {1=a} still writes
        // {"1":"a"}.
        if (hasComplexKeys) {
            writer.beginArray();
            for (int i = 0; i < keys.size(); i++) {
                writer.beginArray();
                Streams.write(keys.get(i), writer);
                this.valueAdapter.write(writer, values.get(i));
                writer.endArray();
            }
            writer.endArray();
        } else {
            writer.beginObject();
            for (int i = 0; i < keys.size(); i++) {
                writer.name(keyToString(keys.get(i)));
                this.valueAdapter.write(writer, values.get(i));
            }
            writer.endObject();
        }
    }

    /**
     * Only primitive or null keys reach here, because array and object keys send the map to the
     * array branch: 2.5 becomes "2.5", true becomes "true", a string stays itself and JsonNull
     * becomes "null".
     */
    private static String keyToString(JsonElement key) {
        if (key.isJsonPrimitive()) {
            JsonPrimitive primitive = key.getAsJsonPrimitive();
            if (primitive.isNumber()) {
                return String.valueOf(primitive.getAsNumber());
            } else if (primitive.isBoolean()) {
                return Boolean.toString(primitive.getAsBoolean());
            } else if (primitive.isString()) {
                return primitive.getAsString();
            }
            throw new AssertionError();
        } else if (key.isJsonNull()) {
            return "null";
        }
        throw new AssertionError();
    }
}
