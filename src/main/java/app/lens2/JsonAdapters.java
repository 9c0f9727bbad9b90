package app.lens2;

import com.google.gson.Gson;

/** The JSON helper's writer: an object to its JSON text with the helper's Gson. */
public final class JsonAdapters implements BinaryFunction<Gson, Object, String> {
    public static final JsonAdapters INSTANCE = new JsonAdapters();

    @Override
    public String apply(Gson gson, Object value) {
        return gson.toJson(value);
    }
}
