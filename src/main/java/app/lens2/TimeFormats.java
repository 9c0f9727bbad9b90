package app.lens2;

import com.belrorix.camerakit.internal.y1_2;

import org.joda.time.DateTimeZone;
import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.ISODateTimeFormat;

/**
 * ISO 8601 text of instants, in the zone of the instant's clock (the default zone when it has
 * none). The fields are those of the ISO calendar.
 */
public final class TimeFormats {

    /** Date and time to the millisecond with the offset, e.g. 2024-03-01T12:30:00.000+01:00. */
    public static final TimeFormats DEFAULT = new TimeFormats(ISODateTimeFormat.dateTime());

    private final DateTimeFormatter formatter;

    public TimeFormats(DateTimeFormatter formatter) {
        this.formatter = formatter;
    }

    public String format(TimestampedItem instant) {
        long millis = instant.getTimeMillis();
        BaseStyle clock = instant.getClock();
        y1_2 zone = clock == null ? y1_2.c() : clock.getTextStyle();
        return formatter.withZone(DateTimeZone.forOffsetMillis(zone.l(millis))).print(millis);
    }
}
