/*
 * Joda date-time in the ISO chronology of the default zone, built from now or from given epoch
 * milliseconds.
 */
package app.lens2;

public final class CurrentTimeSample extends org.joda.time.base.BaseDateTime {
    public CurrentTimeSample() {
        super(System.currentTimeMillis(), org.joda.time.chrono.ISOChronology.getInstance());
    }

    public CurrentTimeSample(long millis) {
        super(millis, org.joda.time.chrono.ISOChronology.getInstance());
    }
}
