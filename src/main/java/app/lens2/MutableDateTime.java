package app.lens2;

import com.belrorix.camerakit.internal.y1_2;

// Missing from the first commit; TextFieldPrinterParser steps a field through its values on it: an
// instant that can be changed (u, the millis) in the ISO chronology of a zone (v) (Joda's
// MutableDateTime).
public final class MutableDateTime {
    /** The instant in milliseconds since 1970-01-01T00:00Z. */
    public long u;
    /** The chronology the instant is read in. */
    public final BaseStyle v;

    public MutableDateTime(long instant, y1_2 zone) {
        this.u = instant;
        this.v = IsoChronology.getInstance(zone);
    }
}
