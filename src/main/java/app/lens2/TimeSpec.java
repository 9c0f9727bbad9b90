package app.lens2;

/**
 * Immutable time window; type holds one of the four codes below, and start and end are read
 * according to it.
 */
public final class TimeSpec {
    /**
     * Type codes are non-positive: INSTANT is zero and the other three are negative.
     */
    public static final int INSTANT = 0;
    public static final int LOCAL_DATE_TIME = -3;
    public static final int OFFSET = -2;
    public static final int STANDARD = -1;

    /**
     * The default time spec.
     */
    public static final TimeSpec DEFAULT = new TimeSpec(LOCAL_DATE_TIME, Long.MIN_VALUE + 1, -1L);

    /**
     * The time spec type.
     */
    public final int type;

    /**
     * The start time.
     */
    public final long start;

    /**
     * The end time.
     */
    public final long end;

    /**
     * Creates a TimeSpec
     *
     * @param type the time spec type
     * @param start the start time
     * @param end the end time
     */
    public TimeSpec(int type, long start, long end) {
        this.type = type;
        this.start = start;
        this.end = end;
    }

    /**
     * Creates a TimeSpec of OFFSET type.
     *
     * @param offsetStart the offset start time
     * @param offsetEnd the offset end time
     * @return the TimeSpec with OFFSET type
     */
    public static TimeSpec ofOffset(long offsetStart, long offsetEnd) {
        return new TimeSpec(OFFSET, offsetStart, offsetEnd);
    }

    /**
     * Creates a TimeSpec of STANDARD type.
     *
     * @param start the start time
     * @param end the end time
     * @return the TimeSpec with STANDARD type
     */
    public static TimeSpec ofRange(long start, long end) {
        return new TimeSpec(STANDARD, start, end);
    }

    /**
     * Creates a TimeSpec of INSTANT type.
     *
     * @param instant the instant, stored as the end time
     * @return the TimeSpec with INSTANT type
     */
    public static TimeSpec ofInstant(long instant) {
        // Start is fixed at Long.MIN_VALUE + 1, the same start DEFAULT uses, so only end carries
        // the instant.
        return new TimeSpec(INSTANT, Long.MIN_VALUE + 1, instant);
    }
}
