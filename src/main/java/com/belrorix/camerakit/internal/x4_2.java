package com.belrorix.camerakit.internal;

// Missing from the first commit; the date-time parsers need it (ChoiceMatcher, RequestState,
// TextMatcher, LocalizedTime): the parse bucket that collects the zone, offset and the saved field
// values while text is parsed, with a snapshot (RequestState) it can be put back to.

import app.lens2.BaseStyle;
import app.lens2.ChronologyProvider;
import app.lens2.LocalizedTime;
import app.lens2.RequestState;
import app.lens2.TimeField;

public class x4_2 {
    /** The chronology the fields are parsed in (FractionPrinterParser reads its field from it). */
    public BaseStyle a;

    /** The locale texts are parsed in (TextFieldPrinterParser), null for the default. */
    public java.util.Locale locale;

    /** The pivot year for two-digit years, null to use the parser's own (TwoDigitYearField). */
    public Integer pivotYear;

    /** The zone parsed so far. */
    public y1_2 e;

    /** The offset parsed so far, null when none was. */
    public Integer f;

    /** The saved field values; the first {@code i} are used. */
    public LocalizedTime[] h;

    /** The number of saved field values. */
    public int i;

    /** The last snapshot taken or put back, null once the bucket changed since. */
    public Object k;

    /**
     * Compares two duration fields in reverse, an unsupported or null one counting as the least:
     * the saved fields are applied largest unit first.
     */
    public static int a(TimeField a, TimeField b) {
        if (a == null || !a.isSupported()) {
            if (b == null || !b.isSupported()) {
                return 0;
            }
            return -1;
        }
        if (b == null || !b.isSupported()) {
            return 1;
        }
        return -a.compareTo(b);
    }

    /** Sets the parsed offset (ZoneOffsetPrinterParser); the last snapshot no longer holds. */
    public void d(Integer offset) {
        this.k = null;
        this.f = offset;
    }

    /**
     * Puts the bucket back to a snapshot ({@link RequestState}) taken from it; returns false and
     * leaves it as it is when the state is not a snapshot of this bucket.
     */
    public boolean f(Object state) {
        if (!(state instanceof RequestState)) {
            return false;
        }
        RequestState snapshot = (RequestState) state;
        if (snapshot.source != this) {
            return false;
        }
        this.e = snapshot.header;
        this.f = snapshot.sourceId;
        this.h = snapshot.parts;
        this.i = snapshot.count;
        this.k = state;
        return true;
    }

    /**
     * Adds an empty saved value and returns it for the caller to fill (FractionPrinterParser, which
     * saves a field of its own rather than one of the chronology's). As in saveField, the saved
     * array is copied, never written into.
     */
    public LocalizedTime c() {
        LocalizedTime saved = new LocalizedTime();
        LocalizedTime[] fields = new LocalizedTime[this.i + 1];
        if (this.i > 0) {
            System.arraycopy(this.h, 0, fields, 0, this.i);
        }
        fields[this.i] = saved;
        this.h = fields;
        this.i = this.i + 1;
        this.k = null;
        return saved;
    }

    /**
     * Saves a parsed value for the field of that type in the bucket's chronology (IntParser,
     * TwoDigitYearField). A snapshot may share the saved array, so it is copied, never written into.
     */
    public void saveField(ChronologyProvider fieldType, int value) {
        LocalizedTime saved = new LocalizedTime();
        saved.calendar = fieldType.getField(this.a);
        saved.offset = value;
        LocalizedTime[] fields = new LocalizedTime[this.i + 1];
        if (this.i > 0) {
            System.arraycopy(this.h, 0, fields, 0, this.i);
        }
        fields[this.i] = saved;
        this.h = fields;
        this.i = this.i + 1;
        this.k = null;
    }
}
