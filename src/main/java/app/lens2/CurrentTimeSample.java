package app.lens2;

/**
 * Instant in the ISO chronology; the no-argument form captures the wall clock at construction.
 */
public final class CurrentTimeSample extends BaseInstant {
    public CurrentTimeSample() {
        super(System.currentTimeMillis(), IsoChronology.getInstance());
    }

    public CurrentTimeSample(long millis) {
        super(millis, IsoChronology.getInstance());
    }
}
