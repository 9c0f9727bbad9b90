/*
 * Wraps a base date-time field so it can be used on instants in a zone. Reads pass the instant
 * through zone.a before asking the base. Writes run the base on that value and map the result back
 * through zone.b, with the original instant as its third argument. When the duration field's unit
 * is shorter than 12 hours, add and roundCeiling instead shift by the offset from getZoneOffset
 * and remove it again. Value-based text and the min and max bounds come straight from the base.
 */
package app.lens2;

import com.belrorix.camerakit.internal.IllegalFieldValueException;
import org.joda.time.IllegalInstantException;

import java.util.Locale;
import java.util.Objects;

public final class ZonedChronology extends DateFieldBase {
    public final com.belrorix.camerakit.internal.y1_2 zone;
    public final DateField base;
    public final TimeField durationField;
    public final boolean hasSubHourOffset;
    public final TimeField leapDurationField;
    public final TimeField rangeDurationField;

    public ZonedChronology(DateField base, com.belrorix.camerakit.internal.y1_2 zone, TimeField durationField, TimeField leapDurationField, TimeField rangeDurationField) {
        super(base.getDateTimeZone());
        // A base that isn't lenient is rejected with IllegalArgumentException.
        if (!base.isLenient()) {
            throw new IllegalArgumentException();
        }
        this.base = base;
        this.zone = zone;
        this.durationField = durationField;
        // True only for a non-null duration field whose unit is under 43200000 ms, that is 12
        // hours; for example, an hour field qualifies but a day field does not.
        this.hasSubHourOffset = durationField != null && durationField.getUnitDuration() < 43200000L;
        this.leapDurationField = leapDurationField;
        this.rangeDurationField = rangeDurationField;
    }

    @Override
    public long set(long instant, int value) {
        long localInstant = this.zone.a(instant);
        long instant2 = this.base.set(localInstant, value);
        long instant3 = this.zone.b(instant2, false, instant);
        // The result is checked by reading the field back; if it differs from value, an
        // IllegalFieldValueException is thrown with the IllegalInstantException as its cause.
        if (getValue(instant3) == value) {
            return instant3;
        }
        IllegalArgumentException illegalInstantException = new IllegalInstantException(instant2, this.zone.u);
        IllegalArgumentException illegalFieldValueException = new IllegalFieldValueException(this.base.getDateTimeZone(), Integer.valueOf(value), illegalInstantException.getMessage());
        illegalFieldValueException.initCause(illegalInstantException);
        throw illegalFieldValueException;
    }

    @Override
    public int getValue(long instant) {
        return this.base.getValue(this.zone.a(instant));
    }

    @Override
    public int getMaximumTextLength(Locale locale) {
        return this.base.getMaximumTextLength(locale);
    }

    @Override
    public boolean isLeap(long instant) {
        return this.base.isLeap(this.zone.a(instant));
    }

    @Override
    public int getMinimumValue() {
        return this.base.getMinimumValue();
    }

    @Override
    public long roundFloor(long instant) {
        return this.zone.b(this.base.roundFloor(this.zone.a(instant)), false, instant);
    }

    @Override
    public int getMaximumValue() {
        return this.base.getMaximumValue();
    }

    @Override
    public long roundCeiling(long instant) {
        if (this.hasSubHourOffset) {
            int offset = getZoneOffset(instant);
            // For short units the same offset is added and later removed; for example, offset
            // 3600000 at instant 0 rounds the base at 3600000 and subtracts 3600000 from the
            // result.
            return this.base.roundCeiling(((long) offset) + instant) - ((long) offset);
        }
        long localInstant = this.zone.a(instant);
        // Longer units go through zone.a and back through zone.b, with the input instant as the
        // third argument.
        return this.zone.b(this.base.roundCeiling(localInstant), false, instant);
    }

    @Override
    public long add(long instant, int value) {
        if (this.hasSubHourOffset) {
            int offset = getZoneOffset(instant);
            // Uses the same offset shift as roundCeiling, taking the offset only at the starting
            // instant.
            return this.base.add(((long) offset) + instant, value) - ((long) offset);
        }
        long localInstant = this.zone.a(instant);
        return this.zone.b(this.base.add(localInstant, value), false, instant);
    }

    public final int getZoneOffset(long instant) {
        int offset = this.zone.l(instant);
        long utcInstant = ((long) offset) + instant;
        // The sum can change sign only when offset and instant share a sign; for example,
        // Long.MAX_VALUE plus 1 wraps negative while both inputs are positive, so it throws.
        if ((instant ^ utcInstant) >= 0 || (instant ^ ((long) offset)) < 0) {
            return offset;
        }
        throw new ArithmeticException("Adding time zone offset caused overflow");
    }

    @Override
    public final TimeField getDurationField() {
        return this.durationField;
    }

    @Override
    public final TimeField getRangeDurationField() {
        return this.rangeDurationField;
    }

    @Override
    public final TimeField getLeapDurationField() {
        return this.leapDurationField;
    }

    @Override
    public String getAsText(long instant, Locale locale) {
        return this.base.getAsText(this.zone.a(instant), locale);
    }

    @Override
    public String getAsShortText(long instant, Locale locale) {
        return this.base.getAsShortText(this.zone.a(instant), locale);
    }

    /**
     * Value-based text needs no instant mapping, so it goes straight to the base.
     */
    @Override
    public String getAsShortText(int value, Locale locale) {
        return this.base.getAsShortText(value, locale);
    }

    @Override
    public String getAsText(int value, Locale locale) {
        return this.base.getAsText(value, locale);
    }

    @Override
    public long parseInto(long draft, String text, Locale locale) {
        long localInstant = this.zone.a(draft);
        // draft is both mapped through zone.a for the base and passed as the third argument to
        // zone.b.
        long textValue = this.base.parseInto(localInstant, text, locale);
        return this.zone.b(textValue, false, draft);
    }

    @Override
    public int hashCode() {
        // The hash covers only base and zone while equals also compares the three duration fields,
        // so equal objects still get equal hashes.
        return this.base.hashCode() ^ this.zone.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ZonedChronology)) {
            return false;
        }
        ZonedChronology zonedChronology = (ZonedChronology) obj;
        // Objects.equals lets null duration fields compare as equal.
        if (!this.base.equals(zonedChronology.base) || !this.zone.equals(zonedChronology.zone) || !Objects.equals(this.durationField, zonedChronology.durationField) || !Objects.equals(this.leapDurationField, zonedChronology.leapDurationField) || !Objects.equals(this.rangeDurationField, zonedChronology.rangeDurationField)) {
            return false;
        }
        return true;
    }
}
