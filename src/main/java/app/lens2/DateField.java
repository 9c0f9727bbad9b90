package app.lens2;

import java.util.Locale;

import com.belrorix.camerakit.internal.IllegalFieldValueException;

public abstract class DateField {

    public abstract long add(long instant, int value);

    public abstract String getAsShortText(long instant, Locale locale);

    public abstract String getAsText(long instant, Locale locale);

    public abstract String getAsText(int value, Locale locale);

    public abstract String getAsShortText(int value, Locale locale);

    public abstract ChronologyProvider getDateTimeZone();

    public abstract TimeField getDurationField();

    public abstract int getMaximumTextLength(Locale locale);

    public abstract int getMaximumValue();

    public abstract int getMinimumValue();

    public abstract String getName();

    public abstract TimeField getRangeDurationField();

    public abstract int getValue(long instant);

    /** The value of this field at the instant (TwoDigitYearField calls it by this name). */
    public int get(long instant) {
        return getValue(instant);
    }

    public abstract boolean isLeap(long instant);

    public abstract boolean isLenient();

    public abstract long parseInto(long instant, String text, Locale locale);

    public abstract long set(long instant, int value);

    public long setSafely(long instant, int value) {
        return set(instant, value);
    }

    public abstract long roundCeiling(long instant);

    public abstract long roundFloor(long instant);

    /** The millis past the start of the current unit (the instant less its floor). */
    public long getRemainder(long instant) {
        return instant - roundFloor(instant);
    }

    public abstract String getAsText(SortableItem partial, Locale locale);

    public abstract String getAsShortText(SortableItem partial, Locale locale);

    public abstract TimeField getLeapDurationField();

    /**
     * Both bounds are inclusive: with low 1 and high 12, indexes 1 and 12 pass while 0 and 13
     * throw IllegalFieldValueException.
     */
    public static void checkIndexInRange(DateField field, int index, int low, int high) {
        if (index < low || index > high) {
            throw new IllegalFieldValueException(field.getName(), Integer.valueOf(index), Integer.valueOf(low), Integer.valueOf(high));
        }
    }

}
