package app.lens2;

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
    public Object read(JsonReader reader) {
        Time time;
        synchronized (this) {
            if (reader.peek() == com.belrorix.camerakit.internal.q4_2.NULL) {
                reader.nextNull();
                time = null;
            } else {
                try {
                    Date date = this.dateFormat.parse(reader.nextString());
                    time = new Time(date.getTime());
                } catch (ParseException e) {
                    throw new com.belrorix.camerakit.internal.gq(e);
                }
            }
        }
        return time;
    }

    @Override
    public void write(com.belrorix.camerakit.internal.w4_2 writer, Object value) throws IOException {
        Time time = (Time) value;
        synchronized (this) {
            writer.J(time == null ? null : this.dateFormat.format(time));
        }
    }
}
