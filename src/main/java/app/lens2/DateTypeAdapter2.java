/*
 * Converts JSON strings in the "MMM d, yyyy" pattern to java.sql.Date and back; JSON null maps to
 * Java null in both directions.
 */
package app.lens2;

import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import java.sql.Date;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;

/**
 * Reads and writes {@link Date} values in the "MMM d, yyyy" pattern.
 */
public final class DateTypeAdapter2 extends TypeAdapter {
    public static final AdapterFactory ADAPTER_FACTORY = new DateAdapterFactory();

    /**
     * SimpleDateFormat keeps mutable state and is not thread-safe, so read and write are both
     * synchronized on this adapter; month names follow the default locale.
     */
    public final DateFormat dateFormat = new SimpleDateFormat("MMM d, yyyy");

    @Override
    public synchronized Object read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        } else {
            try {
                // The parsed java.util.Date is carried over through its epoch milliseconds, so the
                // returned value is a java.sql.Date.
                java.util.Date date = dateFormat.parse(in.nextString());
                return new java.sql.Date(date.getTime());
            } catch (ParseException e) {
                // A parse failure is rethrown wrapped in JsonSyntaxException.
                throw new JsonSyntaxException(e);
            }
        }
    }

    @Override
    public synchronized void write(JsonWriter out, Object value) throws IOException {
        Date date = (Date) value;
        String dateFormatAsString = date == null ? null : dateFormat.format(date);
        out.value(dateFormatAsString);
    }
}
