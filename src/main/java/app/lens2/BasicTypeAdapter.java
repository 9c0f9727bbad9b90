package app.lens2;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

// Missing from the first commit; TypeAdapters makes it: kind 0 the Boolean-as-string adapter (its BOOLEAN),
// 1 Short, 2 StringBuilder, 3 UUID, 4 Currency, 5 Long (its NUMBER_LAZY, before Float and Double). Each kind
// is the served Gson adapter of that type.
public final class BasicTypeAdapter extends TypeAdapter {
    public final int kind;

    public BasicTypeAdapter(int kind) {
        this.kind = kind;
    }

    public TypeAdapter served() {
        switch (this.kind) {
            case 0:
                return com.google.gson.internal.bind.TypeAdapters.BOOLEAN_AS_STRING;
            case 1:
                return com.google.gson.internal.bind.TypeAdapters.SHORT;
            case 2:
                return com.google.gson.internal.bind.TypeAdapters.STRING_BUILDER;
            case 3:
                return com.google.gson.internal.bind.TypeAdapters.UUID;
            case 4:
                return com.google.gson.internal.bind.TypeAdapters.CURRENCY;
            default:
                return com.google.gson.internal.bind.TypeAdapters.LONG;
        }
    }

    @Override
    public Object read(JsonReader reader) throws IOException {
        return served().read(reader);
    }

    @Override
    public void write(JsonWriter writer, Object value) throws IOException {
        served().write(writer, value);
    }
}
