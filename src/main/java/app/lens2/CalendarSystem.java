package app.lens2;

// Missing from the first commit; MonthOfYearField reads its chronology under these names: the
// date arithmetic of ChronologyBase (which extends this class and gives it) with shorter names,
// and the month and year units it assembled.
public abstract class CalendarSystem extends Chronology {
    /** The month unit (Joda's months()). */
    public final TimeField months;
    /** The year unit (Joda's years()). */
    public final TimeField years;

    public CalendarSystem(BaseStyle base, Object param) {
        super(base, param);
        // The slots as AbstractLensStateHolder.initialize() takes them (see ChronologyProvider).
        this.months = getBadgeLabel();
        this.years = getErrorLabel();
    }

    public abstract boolean isLeapYear(int year);

    public abstract int getYear(long instant);

    public abstract int getMonthOfYear(long instant, int year);

    public abstract long getYearMillis(int year);

    public abstract long getTotalMillisByYearMonth(int year, int month);

    public abstract int getMillisOfDay(long instant);

    public abstract int getDayOfMonth(long instant, int year, int month);

    public abstract int getDaysInYearMonth(int year, int month);

    public abstract long getYearMonthDayMillis(int year, int month, int dayOfMonth);

    public final int year(long instant) {
        return getYear(instant);
    }

    /** The month (1 to 12) of the instant, which lies in the given year. */
    public final int monthOfYear(long instant, int year) {
        return getMonthOfYear(instant, year);
    }

    public final long yearStartMillis(int year) {
        return getYearMillis(year);
    }

    /** Millis from the start of the year to the start of the month. */
    public final long monthOffsetMillis(int year, int month) {
        return getTotalMillisByYearMonth(year, month);
    }

    public final long millisOfDay(long instant) {
        return getMillisOfDay(instant);
    }

    public final int dayOfMonth(long instant, int year, int month) {
        return getDayOfMonth(instant, year, month);
    }

    public final int daysInMonth(int year, int month) {
        return getDaysInYearMonth(year, month);
    }

    public final long dateMillis(int year, int month, int dayOfMonth) {
        return getYearMonthDayMillis(year, month, dayOfMonth);
    }
}
