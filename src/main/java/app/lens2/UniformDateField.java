package app.lens2;

import java.util.Locale;

// Missing from the first commit; MonthOfYearField extends it: a field whose unit has no fixed
// length (an EstimatedDateTimeField) that gives its texts through hooks: getName for the full
// text of a value, getLabel for the short one and parseText for the value of a text. By default
// the texts are the plain numbers.
public abstract class UniformDateField extends EstimatedDateTimeField {

    public UniformDateField(ChronologyProvider type, long unitMillis) {
        super(type, unitMillis);
    }

    /** The full text of the value. */
    public String getName(int value, Locale locale) {
        return Integer.toString(value);
    }

    /** The short text of the value; the full one unless a subclass has a shorter. */
    public String getLabel(int value, Locale locale) {
        return getName(value, locale);
    }

    /** The value the text stands for. */
    public int parseText(String text, Locale locale) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            throw new com.belrorix.camerakit.internal.IllegalFieldValueException(getDateTimeZone(), text);
        }
    }

    /** The millis past the start of the current unit. */
    public long remainder(long instant) {
        return instant - roundFloor(instant);
    }

    @Override
    public final long getRemainder(long instant) {
        return remainder(instant);
    }

    @Override
    public String getAsText(int value, Locale locale) {
        return getName(value, locale);
    }

    @Override
    public String getAsShortText(int value, Locale locale) {
        return getLabel(value, locale);
    }

    @Override
    public long parseInto(long instant, String text, Locale locale) {
        return set(instant, parseText(text, locale));
    }
}
