/*
 * Gives one shared DateField per ChronologyProvider for a field that the type cannot supply. The
 * static factory of() caches these fields in a map keyed by type. Every value, text, bound, leap
 * and rounding method throws, while add passes through to the stored duration field. The range and
 * leap duration fields are null.
 */
package app.lens2;

import java.util.HashMap;
import java.util.Locale;

// Missing from the first commit; DateFormatSymbols2 needs it: the default for a DateField slot a
// chronology does not support (Joda's UnsupportedDateTimeField). It reports isLenient() false
// (the name DateField gives isSupported, see SlotValues.acceptsDate) and every value method
// throws UnsupportedOperationException; add() goes to its (unsupported) duration field.
public final class UnsupportedDateField extends DateField {
    /**
     * Created on the first call to of() and touched only inside that synchronized method, so calls
     * from different threads see one consistent map.
     */
    private static HashMap<ChronologyProvider, UnsupportedDateField> cache;

    private final ChronologyProvider type;
    private final TimeField durationField;

    private UnsupportedDateField(ChronologyProvider type, TimeField durationField) {
        // Both parts are required; a null type would also break getName and the exception message.
        if (type == null || durationField == null) {
            throw new IllegalArgumentException();
        }
        this.type = type;
        this.durationField = durationField;
    }

    public static synchronized UnsupportedDateField of(ChronologyProvider type, TimeField durationField) {
        UnsupportedDateField field = null;
        if (cache == null) {
            cache = new HashMap<>(7);
        } else {
            field = cache.get(type);
            // The duration field is compared by identity. For example, of(t, d1) followed by of(t,
            // d2) builds a new field and overwrites t's entry, so a later of(t, d1) builds yet
            // another one.
            if (field != null && field.getDurationField() != durationField) {
                field = null;
            }
        }
        if (field == null) {
            field = new UnsupportedDateField(type, durationField);
            cache.put(type, field);
        }
        return field;
    }

    private UnsupportedOperationException unsupported() {
        // The message is built from the type's toString, so it names the unsupported field.
        return new UnsupportedOperationException(type + " field is unsupported");
    }

    @Override
    public ChronologyProvider getDateTimeZone() {
        return type;
    }

    @Override
    public String getName() {
        return type.getName();
    }

    @Override
    public boolean isLenient() {
        return false;
    }

    @Override
    public int getValue(long instant) {
        throw unsupported();
    }

    @Override
    public String getAsText(long instant, Locale locale) {
        throw unsupported();
    }

    @Override
    public String getAsText(int value, Locale locale) {
        throw unsupported();
    }

    @Override
    public String getAsText(SortableItem partial, Locale locale) {
        throw unsupported();
    }

    @Override
    public String getAsShortText(long instant, Locale locale) {
        throw unsupported();
    }

    @Override
    public String getAsShortText(int value, Locale locale) {
        throw unsupported();
    }

    @Override
    public String getAsShortText(SortableItem partial, Locale locale) {
        throw unsupported();
    }

    @Override
    public long add(long instant, int value) {
        // Unlike the value methods, add does not throw itself: it moves the instant by value units
        // of the duration field, and whatever that field's addUnits does decides the result.
        return getDurationField().addUnits(instant, value);
    }

    @Override
    public long set(long instant, int value) {
        throw unsupported();
    }

    @Override
    public long parseInto(long instant, String text, Locale locale) {
        throw unsupported();
    }

    @Override
    public TimeField getDurationField() {
        return durationField;
    }

    @Override
    public TimeField getRangeDurationField() {
        // Null because no value range exists for a field that has no values.
        return null;
    }

    @Override
    public boolean isLeap(long instant) {
        throw unsupported();
    }

    @Override
    public TimeField getLeapDurationField() {
        return null;
    }

    @Override
    public int getMinimumValue() {
        throw unsupported();
    }

    @Override
    public int getMaximumValue() {
        throw unsupported();
    }

    @Override
    public int getMaximumTextLength(Locale locale) {
        throw unsupported();
    }

    @Override
    public long roundFloor(long instant) {
        throw unsupported();
    }

    @Override
    public long roundCeiling(long instant) {
        throw unsupported();
    }

    @Override
    public String toString() {
        // The text is fixed and does not name the type; getName and the exception message carry
        // the type.
        return "UnsupportedDateTimeField";
    }
}
