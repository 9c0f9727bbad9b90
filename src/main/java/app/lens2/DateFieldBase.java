package app.lens2;

import java.util.Locale;

// Missing from the first commit; ZonedChronology (the zoned date-time field) extends it: the base of
// a field of one type, which reports that type and its name, is supported, and gives a partial's
// text from the partial's value of that type.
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
}
