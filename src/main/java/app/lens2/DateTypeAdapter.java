/*
 * Gson adapter for java.util.Date. JSON null reads as null. Strings are tried with the
 * default-locale medium date-time format, then the US one, then ISO 8601, and a
 * SerializationException2 carrying the text is thrown if all three fail. Non-null dates are
 * written with the US format, so the US attempt can parse any date this adapter wrote. Both
 * methods lock the adapter because DateFormat instances are not thread-safe.
 */
package app.lens2;

import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.util.ISO8601Utils;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.util.Date;
import java.util.Locale;

public final class DateTypeAdapter extends TypeAdapter {
   public static final AdapterFactory FACTORY = new BuiltInAdapterFactory(0);
   /**
    * Style 2 is DateFormat.MEDIUM for both date and time; the fixed US locale keeps written text
    * independent of the device locale.
    */
   public final DateFormat usFormat = DateFormat.getDateTimeInstance(2, 2, Locale.US);
   public final DateFormat defaultFormat = DateFormat.getDateTimeInstance(2, 2);

   @Override
   public Object read(JsonReader reader) throws IOException {
      Date date;
      if (reader.peek() == JsonToken.NULL) {
         reader.nextNull();
         date = null;
      } else {
         String text = reader.nextString();
         synchronized(this) {
            // Try the default locale first, then US, then ISO 8601.
            try {
               date = this.defaultFormat.parse(text);
            } catch (ParseException e) {
               try {
                  date = this.usFormat.parse(text);
               } catch (ParseException e1) {
                  try {
                     if (false) {
                        throw (ParseException) null;
                     }

                     // Parsing starts at position 0, so the whole string is read from its
                     // beginning.
                     date = ISO8601Utils.parse(text, new ParsePosition(0));
                  } catch (ParseException e2) {
                     throw new com.belrorix.camerakit.internal.SerializationException2(text, e2);
                  }
               }
            }
         }
      }

      return date;
   }

   @Override
   public void write(JsonWriter writer, Object value) throws IOException {
      Date date = (Date)value;
      synchronized(this) {
         if (date == null) {
            writer.nullValue();
         } else {
            writer.value(this.usFormat.format(date));
         }
      }
   }
}
