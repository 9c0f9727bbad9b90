package app.lens2;

// Missing from the first commit; TextDateTimeField (the half of the day, am/pm) needs it: the
// fixed-length units of that field, a half day (its unit) and a day (its range).
public final class DurationFieldSet {
    /** Half a day, 12 hours. */
    public static final TimeField UNIT = new MultipliedDurationField(DurationKind.TITLE, 43200000L);
    /** One day, 24 hours. */
    public static final TimeField RANGE = new MultipliedDurationField(DurationKind.MUTED, 86400000L);

    private DurationFieldSet() {
    }
}
