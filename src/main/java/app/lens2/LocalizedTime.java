package app.lens2;

import java.util.Locale;

/**
 * A value saved for one {@link DateField}, applied to an instant later.
 */
public class LocalizedTime implements Comparable<LocalizedTime> {

    public DateField calendar;

    public int offset;

    public Locale locale;

    public String timeZoneId;

    /**
     * Compares two {@link LocalizedTime} objects by the leap duration fields, then by the duration fields.
     */
    @Override
    public int compareTo(final LocalizedTime other) {
        final DateField otherLocalizedTime = other.calendar;
        final int cmpDur = com.belrorix.camerakit.internal.x4_2.a(this.calendar.getLeapDurationField(), otherLocalizedTime.getLeapDurationField());
        if (cmpDur != 0) {
            return cmpDur;
        }
        return com.belrorix.camerakit.internal.x4_2.a(this.calendar.getDurationField(), otherLocalizedTime.getDurationField());
    }

    /**
     * Applies the saved value to {@code millis}, using the text value when one is set.
     */
    public long toLocalTime(final long millis, final boolean rounding) {
        final long converted = (timeZoneId == null) ? calendar.setSafely(millis, offset)
                : this.calendar.parseInto(millis, this.timeZoneId, locale);
        return rounding ? calendar.roundCeiling(converted) : converted;
    }

}
