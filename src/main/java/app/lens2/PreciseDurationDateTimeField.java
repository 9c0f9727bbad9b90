package app.lens2;

import java.util.Locale;

import com.belrorix.camerakit.internal.IllegalFieldValueException;

// Missing from the first commit; SwitchableDateTimeField (day of month, of year, of week and week
// of the weekyear) extends it: a field whose unit has a fixed length, so rounding works on whole
// units counted from 1970 while the value and its bounds come from the subclass (Joda's
// PreciseDurationDateTimeField). A subclass may bound the value by the instant
// (getMaximumValue(long)) and, when setting, by the value too (getMaximumValueForSet).
public abstract class PreciseDurationDateTimeField extends DateTimeFieldBase {
    /** The length of one unit in milliseconds. */
    public final long unitMillis;
    public final TimeField unitField;

    public PreciseDurationDateTimeField(ChronologyProvider type, TimeField unit) {
        super(type);
        if (!unit.isPrecise()) {
            throw new IllegalArgumentException("Unit duration field must be precise");
        }
        this.unitMillis = unit.getUnitDuration();
        if (this.unitMillis < 1) {
            throw new IllegalArgumentException("The unit milliseconds must be at least 1");
        }
        this.unitField = unit;
    }

    /** The largest value at the instant; the overall largest unless a subclass knows better. */
    public int getMaximumValue(long instant) {
        return getMaximumValue();
    }

    /** The largest value the instant may be set to; that of getMaximumValue(long) by default. */
    public int getMaximumValueForSet(long instant, int value) {
        return getMaximumValue(instant);
    }

    /** The value the text gives: by default the plain number. */
    public int convertText(String text, Locale locale) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            throw new IllegalFieldValueException(getDateTimeZone(), text);
        }
    }

    @Override
    public long parseInto(long instant, String text, Locale locale) {
        return set(instant, convertText(text, locale));
    }

    @Override
    public long set(long instant, int value) {
        DateField.checkIndexInRange(this, value, getMinimumValue(), getMaximumValueForSet(instant, value));
        return instant + (value - get(instant)) * unitMillis;
    }

    @Override
    public long roundFloor(long instant) {
        if (instant >= 0) {
            return instant - instant % unitMillis;
        }
        instant += 1;
        return instant - instant % unitMillis - unitMillis;
    }

    @Override
    public long roundCeiling(long instant) {
        if (instant > 0) {
            instant -= 1;
            return instant - instant % unitMillis + unitMillis;
        }
        return instant - instant % unitMillis;
    }

    /** The millis past the start of the current unit, 0 to unitMillis - 1. */
    public long remainder(long instant) {
        if (instant >= 0) {
            return instant % unitMillis;
        }
        return (instant + 1) % unitMillis + unitMillis - 1;
    }

    @Override
    public long getRemainder(long instant) {
        return remainder(instant);
    }

    @Override
    public TimeField getDurationField() {
        return unitField;
    }

    @Override
    public int getMinimumValue() {
        return 0;
    }
}
