package app.lens2;

import com.google.gson.Gson;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/** The JSON helper's reader: a UTF-8 JSON stream to an instance of the class asked for. */
public final class JsonConverters implements TriFunction2<Gson, InputStream, Class<?>, Object> {
    public static final JsonConverters INSTANCE = new JsonConverters();

    @Override
    public Object invoke(Gson gson, InputStream stream, Class<?> type) {
        return gson.fromJson(new InputStreamReader(stream, StandardCharsets.UTF_8), type);
    }
}
