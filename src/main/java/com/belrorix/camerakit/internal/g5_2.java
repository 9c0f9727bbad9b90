package com.belrorix.camerakit.internal;

import app.lens2.BaseStyle;
import app.lens2.ChronologyProvider;
import app.lens2.SortableItem;
import app.lens2.TripleKey;

// Missing from the first commit; TripleKey (its base, which casts itself to it), NumberFormatter,
// TextFieldPrinter, FractionPrinterParser and TextFieldPrinterParser (their printPartial casts) need
// it: a local date, i.e. a partial of the three fields TripleKey.componentAt names (year, month of
// year, day of month), as local millis (u) in a chronology without zone (v).
public final class g5_2 extends TripleKey implements PartialValues {
    /**
     * The units a date is counted in, days and longer (Joda's LocalDate.DATE_DURATION_TYPES):
     * days, weeks, months, weekyears, years, centuries and eras.
     */
    public static final java.util.Set<app.lens2.UnitType> x = new java.util.HashSet<>(java.util.Arrays.asList(
            app.lens2.DurationKind.MUTED, app.lens2.DurationKind.RIPPLE, app.lens2.DurationKind.BADGE,
            app.lens2.DurationKind.DIVIDER, app.lens2.DurationKind.ERROR, app.lens2.DurationKind.WARNING,
            app.lens2.DurationKind.ICON));

    /** The local millis at the start of the day. */
    public final long u;

    /** The chronology the millis count in, in UTC. */
    public final BaseStyle v;

    /** The date at the instant as seen in the chronology's zone (TimestampSupplier's call). */
    public g5_2(long instant, BaseStyle chronology) {
        long localMillis = chronology.getTextStyle().a(instant);
        BaseStyle utc = chronology.copyWithDefaults();
        this.u = utc.getSuccessColor().roundFloor(localMillis);
        this.v = utc;
    }

    /** The value of the field at the index: 0 year, 1 month of year, 2 day of month. */
    public int g(int index) {
        switch (index) {
            case 0:
                return v.getHintTint().get(u);
            case 1:
                return v.getOverlayTint().get(u);
            case 2:
                return v.getSuccessColor().get(u);
            default:
                throw new IndexOutOfBoundsException("Invalid index: " + index);
        }
    }

    /** Whether the field type is one of this date's three. */
    public boolean i(ChronologyProvider type) {
        if (type == null) {
            return false;
        }
        for (int index = 0; index < 3; index++) {
            if (componentAt(index) == type) {
                return true;
            }
        }
        return false;
    }

    /** The value of the field type; throws when the date does not hold it. */
    public int f(ChronologyProvider type) {
        if (type == null) {
            throw new IllegalArgumentException("The DateTimeFieldType must not be null");
        }
        if (!i(type)) {
            throw new IllegalArgumentException("Field '" + type.getName() + "' is not supported");
        }
        return type.getField(v).get(u);
    }

    @Override
    public boolean isSupported(ChronologyProvider type) {
        return i(type);
    }

    @Override
    public int get(ChronologyProvider type) {
        return f(type);
    }

    /** Earlier dates first; two dates must hold the same field types. */
    @Override
    public int compareTo(SortableItem other) {
        if (this == other) {
            return 0;
        }
        g5_2 date = (g5_2) other;
        if (v.equals(date.v)) {
            return Long.compare(u, date.u);
        }
        for (int index = 0; index < 3; index++) {
            if (componentAt(index) != date.componentAt(index)) {
                throw new ClassCastException("ReadablePartial objects must have matching field types");
            }
        }
        for (int index = 0; index < 3; index++) {
            if (g(index) > date.g(index)) {
                return 1;
            }
            if (g(index) < date.g(index)) {
                return -1;
            }
        }
        return 0;
    }
}
