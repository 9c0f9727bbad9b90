package app.lens2;

import com.belrorix.camerakit.internal.gq;
import com.belrorix.camerakit.internal.q4_2;
import com.belrorix.camerakit.internal.w4_2;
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
     * SimpleDateFormat keeps mutable state, so read and write are synchronized. The pattern uses
     * the default locale.
     */
    public final DateFormat dateFormat = new SimpleDateFormat("MMM d, yyyy");

    @Override
    public synchronized Object read(JsonReader in) {
        // A JSON null is consumed and read as a null date.
        if (in.peek() == q4_2.NULL) {
            in.nextNull();
            return null;
        } else {
            try {
                java.util.Date date = dateFormat.parse(in.nextString());
                return new java.sql.Date(date.getTime());
            } catch (ParseException e) {
                // A parse failure is rethrown wrapped in gq.
                throw new gq(e);
            }
        }
    }

    @Override
    public synchronized void write(w4_2 out, Object value) throws IOException {
        Date date = (Date) value;
        // A null date passes null to the writer.
        String dateFormatAsString = date == null ? null : dateFormat.format(date);
        out.J(dateFormatAsString);
    }
}
