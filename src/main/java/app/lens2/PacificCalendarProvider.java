/*
 * Zero-argument supplier that returns a new Calendar, set to the current moment, in a fixed GMT-8
 * zone.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import java.util.Calendar;
import java.util.TimeZone;

public final class PacificCalendarProvider extends kotlin.jvm.internal.Lambda implements ValueSupplier4 {

    public static final PacificCalendarProvider INSTANCE = new PacificCalendarProvider();

    public PacificCalendarProvider() {
        super(0);
    }

    @Override
    public Object getValue2() {
        // A GMT offset ID like this gives a fixed offset with no daylight-saving shift.
        final Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT-8"));
        Intrinsics.checkNotNullExpressionValue(calendar, "getInstance(TimeZone.getTimeZone(DEFAULT_TIME_ZONE_ID))");
        return calendar;
    }
}
