/*
 * Gson TypeAdapter that handles one of three value types, chosen by the kind given to the
 * constructor: 0 for BigInteger, 1 for Calendar as an object of six integer fields, and any other
 * value for numbers read as LazilyParsedNumber. The read and write switches keep the same kind
 * mapping.
 */
package app.lens2;

import com.google.gson.TypeAdapter;
import com.google.gson.JsonSyntaxException;
import com.google.gson.internal.LazilyParsedNumber;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.math.BigInteger;
import java.util.Calendar;
import java.util.GregorianCalendar;

public class ValueTypeAdapter extends TypeAdapter {
    public final int kind;

    public ValueTypeAdapter(int i) {
        this.kind = i;
    }

    @Override
    public Object read(JsonReader reader) throws IOException {
        switch (this.kind) {
            case 0:
                // A JSON null is consumed and returned as Java null, so the reader moves past it.
                if (reader.peek() == JsonToken.NULL) {
                    reader.nextNull();
                    return null;
                }
                try {
                    // nextString also accepts an unquoted number. Text that is not an integer,
                    // such as 1.5, becomes a JsonSyntaxException.
                    return new BigInteger(reader.nextString());
                } catch (NumberFormatException e) {
                    throw new JsonSyntaxException(e);
                }
            case 1:
                if (reader.peek() == JsonToken.NULL) {
                    reader.nextNull();
                    return null;
                }
                reader.beginObject();
                // Missing fields stay 0, so an object with only year yields that year's first
                // month, first day, at midnight.
                int i = 0;
                int i2 = 0;
                int i3 = 0;
                int i4 = 0;
                int i5 = 0;
                int i6 = 0;
                while (reader.peek() != JsonToken.END_OBJECT) {
                    String name = reader.nextName();
                    // The value is read as an int before the name is checked, so an unknown field
                    // is skipped only when its value is an integer; any other value makes nextInt
                    // fail.
                    int j = reader.nextInt();
                    if ("year".equals(name)) {
                        i6 = j;
                    } else if ("month".equals(name)) {
                        i5 = j;
                    } else if ("dayOfMonth".equals(name)) {
                        i4 = j;
                    } else if ("hourOfDay".equals(name)) {
                        i3 = j;
                    } else if ("minute".equals(name)) {
                        i2 = j;
                    } else if ("second".equals(name)) {
                        i = j;
                    }
                }
                reader.endObject();
                // Calendar months count from 0, so a month of 0 means the first month.
                return new GregorianCalendar(i6, i5, i4, i3, i2, i);
            default:
                if (reader.peek() == JsonToken.NULL) {
                    reader.nextNull();
                    return null;
                }
                // LazilyParsedNumber keeps the text as read and converts it only when a numeric
                // value is requested.
                return new LazilyParsedNumber(reader.nextString());
        }
    }

    @Override
    public void write(JsonWriter writer, Object obj) throws IOException {
        switch (this.kind) {
            case 0:
                writer.value((BigInteger) obj);
                return;
            case 1:
                Calendar calendar = (Calendar) obj;
                if (calendar == null) {
                    writer.nullValue();
                    return;
                }
                writer.beginObject();
                writer.name("year");
                // Calendar field codes 1, 2, 5, 11, 12 and 13 are YEAR, MONTH, DAY_OF_MONTH,
                // HOUR_OF_DAY, MINUTE and SECOND, matching the names that read expects.
                writer.value(calendar.get(1));
                writer.name("month");
                writer.value(calendar.get(2));
                writer.name("dayOfMonth");
                writer.value(calendar.get(5));
                writer.name("hourOfDay");
                writer.value(calendar.get(11));
                writer.name("minute");
                writer.value(calendar.get(12));
                writer.name("second");
                writer.value(calendar.get(13));
                writer.endObject();
                return;
            default:
                Number number = (Number) obj;
                if (number == null) {
                    writer.nullValue();
                    return;
                } else {
                    // The double value goes through FloatChecks.checkFinite before the number is
                    // written.
                    FloatChecks.checkFinite(number.doubleValue());
                    writer.value(number);
                    return;
                }
        }
    }
}
