/*
 * A Joda AbstractInstant built from microseconds and reported in the UTC ISO chronology, with
 * getMillis flooring to milliseconds.
 */
package app.lens2;

import org.joda.time.base.AbstractInstant;

import java.io.Serializable;

public final class TimeDuration extends AbstractInstant implements Serializable {
    public final long micros;

    public TimeDuration(long micros) {
        this.micros = micros;
    }

    @Override
    public org.joda.time.Chronology getChronology() {
        return org.joda.time.chrono.ISOChronology.getInstanceUTC();
    }

    @Override
    public long getMillis() {
        // floorDiv rounds down: -1500 micros gives -2, not -1.
        return Math.floorDiv(micros, 1000L);
    }
}
