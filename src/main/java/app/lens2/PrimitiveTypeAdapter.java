/*
 * Serializes and parses a Locale, Float, Double or Boolean value for Gson, with typeIndex choosing
 * the type for both directions. In each case, reading consumes a JSON null and returns null before
 * any type-specific parsing.
 */
package app.lens2;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Locale;
import java.util.StringTokenizer;

public final class PrimitiveTypeAdapter extends TypeAdapter {

    // 0 handles Locale, 1 Float, 2 Double and any other value Boolean.
    public final int typeIndex;

    @Override
    public void write(JsonWriter writer, Object obj) throws IOException {
        switch (this.typeIndex) {
            case 0:
                Locale locale = (Locale) obj;
                // A Locale is written in its toString form, and a null Locale as JSON null.
                writer.value(locale == null ? null : locale.toString());
                return;
            case 1:
                writer.value((Number) obj);
                return;
            case 2:
                writer.value((Number) obj);
                return;
            default:
                writer.value((Boolean) obj);
                return;
        }
    }

    public PrimitiveTypeAdapter(int typeIndex) {
        super();
        this.typeIndex = typeIndex;
    }

    @Override
    public Object read(JsonReader reader) throws IOException {
        JsonToken nullToken = JsonToken.NULL;
        switch (this.typeIndex) {
            case 0:
                if (reader.peek() == nullToken) {
                    reader.nextNull();
                    return null;
                }
                String value = reader.nextString();
                // Splits on underscores into at most three parts, ignoring any beyond the third:
                // "en_US" becomes new Locale("en", "US"), and "en" becomes new Locale("en").
                StringTokenizer stringTokenizer = new StringTokenizer(value, "_");
                String language = stringTokenizer.hasMoreElements() ? stringTokenizer.nextToken() : null;
                String country = stringTokenizer.hasMoreElements() ? stringTokenizer.nextToken() : null;
                String variant = stringTokenizer.hasMoreElements() ? stringTokenizer.nextToken() : null;
                return (country == null && variant == null) ? new Locale(language) : variant == null ? new Locale(language, country) : new Locale(language, country, variant);
            case 1:
                if (reader.peek() == nullToken) {
                    reader.nextNull();
                    return null;
                }
                // Read as a double and then narrowed, so digits beyond float precision are lost.
                return Float.valueOf((float) reader.nextDouble());
            case 2:
                if (reader.peek() == nullToken) {
                    reader.nextNull();
                    return null;
                }
                return Double.valueOf(reader.nextDouble());
            default:
                if (reader.peek() == nullToken) {
                    reader.nextNull();
                    return null;
                }
                // A quoted value is accepted too: parseBoolean gives true only for "true" in any
                // letter case, so "yes" reads as false.
                return reader.peek() == JsonToken.STRING ? Boolean.valueOf(Boolean.parseBoolean(reader.nextString())) : Boolean.valueOf(reader.nextBoolean());
        }
    }
}
