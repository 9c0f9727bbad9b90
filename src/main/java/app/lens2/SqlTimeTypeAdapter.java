/*
 * Converts java.sql.Time to and from JSON strings through one shared DateFormat, with JSON null
 * mapping to and from a null Time. FACTORY exposes a TimeTypeAdapterFactory.
 */
package app.lens2;

import com.google.gson.TypeAdapter;
import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.sql.Time;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public final class SqlTimeTypeAdapter extends TypeAdapter {
    public static final AdapterFactory FACTORY = new TimeTypeAdapterFactory();
    public final DateFormat dateFormat = new SimpleDateFormat("");

    @Override
    public Object read(JsonReader reader) throws IOException {
        Time time;
        // SimpleDateFormat is not thread-safe, so reads and writes lock this adapter around every
        // use of dateFormat.
        synchronized (this) {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                time = null;
            } else {
                try {
                    Date date = this.dateFormat.parse(reader.nextString());
                    // The Time keeps the parsed Date's millisecond value; a ParseException
                    // surfaces as Gson's JsonSyntaxException.
                    time = new Time(date.getTime());
                } catch (ParseException e) {
                    throw new JsonSyntaxException(e);
                }
            }
        }
        return time;
    }

    @Override
    public void write(JsonWriter writer, Object value) throws IOException {
        Time time = (Time) value;
        synchronized (this) {
            // A null value is written as JSON null.
            writer.value(time == null ? null : this.dateFormat.format(time));
        }
    }
}
