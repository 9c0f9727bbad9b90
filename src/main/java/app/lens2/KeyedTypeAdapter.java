package app.lens2;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

// Missing from the first commit; TypeAdapters makes it: kind 0 Character, 1 BigDecimal, 2 Class, 3 the JSON
// tree (Node2, the tree's JsonElement), 4 AtomicIntegerArray. Kinds 0-2 and 4 are the served Gson adapters.
// Kind 3 reads and writes Node2 as Gson's JSON_ELEMENT does JsonElement; the tree holds only the array
// (NodeList) and null (NoopMarker) nodes, so another value has no Node2 to stand in.
public final class KeyedTypeAdapter extends TypeAdapter {
    public final int kind;

    public KeyedTypeAdapter(int kind) {
        this.kind = kind;
    }

    public TypeAdapter served() {
        switch (this.kind) {
            case 0:
                return com.google.gson.internal.bind.TypeAdapters.CHARACTER;
            case 1:
                return com.google.gson.internal.bind.TypeAdapters.BIG_DECIMAL;
            case 2:
                return com.google.gson.internal.bind.TypeAdapters.CLASS;
            default:
                return com.google.gson.internal.bind.TypeAdapters.ATOMIC_INTEGER_ARRAY;
        }
    }

    @Override
    public Object read(JsonReader reader) throws IOException {
        if (this.kind != 3) {
            return served().read(reader);
        }
        JsonToken token = reader.peek();
        if (token == JsonToken.NULL) {
            reader.nextNull();
            return NoopMarker.INSTANCE;
        }
        if (token != JsonToken.BEGIN_ARRAY) {
            throw new IllegalArgumentException("No Node2 for " + token);
        }
        NodeList list = new NodeList();
        reader.beginArray();
        while (reader.hasNext()) {
            list.elements.add((Node2) read(reader));
        }
        reader.endArray();
        return list;
    }

    @Override
    public void write(JsonWriter writer, Object value) throws IOException {
        if (this.kind != 3) {
            served().write(writer, value);
            return;
        }
        if (value == null || value instanceof NoopMarker) {
            writer.nullValue();
            return;
        }
        if (!(value instanceof NodeList)) {
            throw new IllegalArgumentException("Couldn't write " + value.getClass());
        }
        writer.beginArray();
        for (Node2 element : (NodeList) value) {
            write(writer, element);
        }
        writer.endArray();
    }
}
