package app.lens2;

/** The day's session count (bucketed when reported), whether it is the month's first, and the date. */
public final class DailySessionEvent extends LongSupplierBase {
    public final long sessionCount;
    public final boolean firstSessionOfTheMonth;
    public final long day;
    public final long month;
    public final long year;
    public final long timestamp;

    public DailySessionEvent(long sessionCount, boolean firstSessionOfTheMonth, long day, long month, long year, long timestamp) {
        super(timestamp);
        this.sessionCount = sessionCount;
        this.firstSessionOfTheMonth = firstSessionOfTheMonth;
        this.day = day;
        this.month = month;
        this.year = year;
        this.timestamp = timestamp;
    }

    @Override
    public long getTimestamp() {
        return this.timestamp;
    }
}
