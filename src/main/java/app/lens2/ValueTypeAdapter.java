package app.lens2;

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
    public Object read(JsonTokenReader reader) throws com.belrorix.camerakit.internal.ou {
        switch (this.kind) {
            case 0:
                if (reader.peek() == com.belrorix.camerakit.internal.q4_2.NULL) {
                    reader.nextNull();
                    return null;
                }
                try {
                    return new BigInteger(reader.nextString());
                } catch (NumberFormatException e) {
                    throw new com.belrorix.camerakit.internal.gq(e);
                }
            case 1:
                if (reader.peek() == com.belrorix.camerakit.internal.q4_2.NULL) {
                    reader.nextNull();
                    return null;
                }
                reader.beginObject();
                int i = 0;
                int i2 = 0;
                int i3 = 0;
                int i4 = 0;
                int i5 = 0;
                int i6 = 0;
                while (reader.peek() != com.belrorix.camerakit.internal.q4_2.END_OBJECT) {
                    String name = reader.nextName();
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
                return new GregorianCalendar(i6, i5, i4, i3, i2, i);
            default:
                if (reader.peek() == com.belrorix.camerakit.internal.q4_2.NULL) {
                    reader.nextNull();
                    return null;
                }
                return reader.nextNumber();
        }
    }

    @Override
    public void write(com.belrorix.camerakit.internal.w4_2 writer, Object obj) throws IOException {
        switch (this.kind) {
            case 0:
                writer.j((BigInteger) obj);
                return;
            case 1:
                Calendar calendar = (Calendar) obj;
                if (calendar == null) {
                    writer.d0();
                    return;
                }
                writer.L();
                writer.o("year");
                writer.K(calendar.get(1));
                writer.o("month");
                writer.K(calendar.get(2));
                writer.o("dayOfMonth");
                writer.K(calendar.get(5));
                writer.o("hourOfDay");
                writer.K(calendar.get(11));
                writer.o("minute");
                writer.K(calendar.get(12));
                writer.o("second");
                writer.K(calendar.get(13));
                writer.b0();
                return;
            default:
                Number number = (Number) obj;
                if (number == null) {
                    writer.d0();
                    return;
                } else {
                    FloatChecks.checkFinite(number.doubleValue());
                    writer.j(number);
                    return;
                }
        }
    }
}
