package app.lens2;

import java.util.Locale;

import com.belrorix.camerakit.internal.IllegalFieldValueException;

// Missing from the first commit; ZonedChronology (the zoned date-time field) extends it: the base of
// a field of one type, which reports that type and its name, is supported, and gives a partial's
// text from the partial's value of that type; unless a subclass gives others, its texts are the
// plain numbers and parsing reads a number.
public abstract class DateFieldBase extends DateField {
    public final ChronologyProvider type;

    public DateFieldBase(ChronologyProvider type) {
        if (type == null) {
            throw new IllegalArgumentException("The type must not be null");
        }
        this.type = type;
    }

    @Override
    public final ChronologyProvider getDateTimeZone() {
        return this.type;
    }

    @Override
    public final String getName() {
        return this.type.getName();
    }

    @Override
    public final boolean isLenient() {
        return true;
    }

    @Override
    public final String getAsText(SortableItem partial, Locale locale) {
        return getAsText(partial.get(this.type), locale);
    }

    @Override
    public final String getAsShortText(SortableItem partial, Locale locale) {
        return getAsShortText(partial.get(this.type), locale);
    }

    @Override
    public String getAsText(long instant, Locale locale) {
        return getAsText(getValue(instant), locale);
    }

    @Override
    public String getAsShortText(long instant, Locale locale) {
        return getAsShortText(getValue(instant), locale);
    }

    @Override
    public String getAsText(int value, Locale locale) {
        return Integer.toString(value);
    }

    @Override
    public String getAsShortText(int value, Locale locale) {
        return getAsText(value, locale);
    }

    /** The digits of the largest value, e.g. 2 for 99. */
    @Override
    public int getMaximumTextLength(Locale locale) {
        int max = getMaximumValue();
        if (max >= 0) {
            if (max < 10) {
                return 1;
            } else if (max < 100) {
                return 2;
            } else if (max < 1000) {
                return 3;
            }
        }
        return Integer.toString(max).length();
    }

    /** Sets the number the text gives; text that is no number throws IllegalFieldValueException. */
    @Override
    public long parseInto(long instant, String text, Locale locale) {
        int value;
        try {
            value = Integer.parseInt(text);
        } catch (NumberFormatException e) {
            throw new IllegalFieldValueException(getDateTimeZone(), text);
        }
        return set(instant, value);
    }
}
