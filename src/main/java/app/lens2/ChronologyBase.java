package app.lens2;

// Missing from the first commit; CalendarChronology (the month tables of the Gregorian year) extends
// it, SwitchableDateTimeField and WeekyearField read it: the year, month, week and day arithmetic
// of a chronology that counts days from 1970-01-01 (Joda's BasicChronology), on the fields
// AbstractLensStateHolder assembles. The first day of a year is that of the proleptic Gregorian
// calendar, the only one the tree has (see BasicChronology.isLeapYear). CalendarSystem and
// Chronology, its bases, give the same under the names MonthOfYearField and YearOfEraField use;
// as a BaseChronology it serves LocalizedDateField.
public abstract class ChronologyBase extends CalendarSystem implements BaseChronology {
    public static final long MILLIS_PER_DAY = 86400000L;
    public static final long MILLIS_PER_WEEK = 604800000L;
    /** An average Gregorian year, 365.2425 days. */
    public static final long MILLIS_PER_YEAR = 31556952000L;
    /** Days from 0000-01-01 to 1970-01-01. */
    public static final int DAYS_0000_TO_1970 = 719527;

    /** Year starts are cached in 1024 slots, indexed by the low bits of the year. */
    private static final int CACHE_MASK = 1023;

    /** The days a first week of a year must have in that year, 1 to 7 (4 for ISO). */
    public final int minDaysInFirstWeek;
    private final transient YearStart[] yearStarts = new YearStart[CACHE_MASK + 1];

    // The assembled fields this class's users read directly.
    public final DateField dayOfMonthField;
    public final DateField monthOfYearField;
    public final DateField dayOfWeekField;
    public final DateField weekOfWeekyearField;
    public final TimeField daysField;
    public final TimeField weeksField;
    // The same units under the names SwitchableDateTimeField gives them (its ranges).
    public final TimeField WEEKS_FIELD;
    public final TimeField WEEKYEARS_FIELD;
    public final TimeField MONTHS_FIELD;
    public final TimeField YEARS_FIELD;

    public ChronologyBase(BaseStyle base, Object param, int minDaysInFirstWeek) {
        super(base, param);
        if (minDaysInFirstWeek < 1 || minDaysInFirstWeek > 7) {
            throw new IllegalArgumentException("Invalid min days in first week: " + minDaysInFirstWeek);
        }
        this.minDaysInFirstWeek = minDaysInFirstWeek;
        // The slots as AbstractLensStateHolder.initialize() takes them (see ChronologyProvider).
        this.dayOfMonthField = getSuccessColor();
        this.monthOfYearField = getOverlayTint();
        this.dayOfWeekField = getAccentTint();
        this.weekOfWeekyearField = getRippleTint();
        this.daysField = getMutedLabel();
        this.weeksField = getRippleLabel();
        this.WEEKS_FIELD = this.weeksField;
        this.WEEKYEARS_FIELD = getDividerLabel();
        this.MONTHS_FIELD = getBadgeLabel();
        this.YEARS_FIELD = getErrorLabel();
    }

    /** The zone of the base, UTC for a chronology without one. */
    @Override
    public com.belrorix.camerakit.internal.y1_2 getTextStyle() {
        BaseStyle base = source;
        return base != null ? base.getTextStyle() : com.belrorix.camerakit.internal.y1_2.v;
    }

    public abstract boolean isLeapYear(int year);

    /** Days in the month (1 to 12) of the year. */
    public abstract int getDaysInYearMonth(int year, int month);

    /** The month (1 to 12) of the instant, which lies in the given year. */
    public abstract int getMonthOfYear(long instant, int year);

    /** Millis from the start of the year to the start of the month (1 to 12). */
    public abstract long getTotalMillisByYearMonth(int year, int month);

    /** The instant moved to the year, keeping the day of the year and the time of day. */
    public abstract long setYear(long instant, int year);

    /** Whether the instant falls on a leap day; none unless a subclass says so. */
    public boolean isLeapDay(long instant) {
        return false;
    }

    public int getYear(long instant) {
        long halfYear = MILLIS_PER_YEAR / 2;
        long estimate = (instant >> 1) + (1970L * MILLIS_PER_YEAR) / 2;
        if (estimate < 0) {
            estimate = estimate - halfYear + 1;
        }
        int year = (int) (estimate / halfYear);
        long yearStart = getYearMillis(year);
        long diff = instant - yearStart;
        if (diff < 0) {
            year--;
        } else if (diff >= MILLIS_PER_DAY * 365L) {
            long oneYear = isLeapYear(year) ? MILLIS_PER_DAY * 366L : MILLIS_PER_DAY * 365L;
            yearStart += oneYear;
            if (yearStart <= instant) {
                year++;
            }
        }
        return year;
    }

    /** The instant at which the year starts. */
    public long getYearMillis(int year) {
        YearStart start = yearStarts[year & CACHE_MASK];
        if (start == null || start.year != year) {
            start = new YearStart(year, calculateFirstDayOfYearMillis(year));
            yearStarts[year & CACHE_MASK] = start;
        }
        return start.millis;
    }

    /** The start of the year in the proleptic Gregorian calendar. */
    public long calculateFirstDayOfYearMillis(int year) {
        int leapYears = year / 100;
        if (year < 0) {
            // Rounds towards minus infinity: -1 / 4 must give -1, not 0.
            leapYears = ((year + 3) >> 2) - leapYears + ((leapYears + 3) >> 2) - 1;
        } else {
            leapYears = (year >> 2) - leapYears + (leapYears >> 2);
            if (isLeapYear(year)) {
                leapYears--;
            }
        }
        return (year * 365L + (leapYears - DAYS_0000_TO_1970)) * MILLIS_PER_DAY;
    }

    public long getYearMonthDayMillis(int year, int month, int dayOfMonth) {
        return getYearMillis(year) + getTotalMillisByYearMonth(year, month) + (dayOfMonth - 1) * MILLIS_PER_DAY;
    }

    /** The day (from 1) of the instant within the given month of the given year. */
    public int getDayOfMonth(long instant, int year, int month) {
        long monthStart = getYearMillis(year) + getTotalMillisByYearMonth(year, month);
        return (int) ((instant - monthStart) / MILLIS_PER_DAY) + 1;
    }

    /** Millis since the start of the day, 0 to 86399999. */
    public int getMillisOfDay(long instant) {
        if (instant >= 0) {
            return (int) (instant % MILLIS_PER_DAY);
        }
        return (int) (MILLIS_PER_DAY - 1) + (int) ((instant + 1) % MILLIS_PER_DAY);
    }

    /** The day of the week, 1 (Monday) to 7 (Sunday); 1970-01-01 was a Thursday. */
    public int getDayOfWeek(long instant) {
        long days;
        if (instant >= 0) {
            days = instant / MILLIS_PER_DAY;
        } else {
            days = (instant - (MILLIS_PER_DAY - 1)) / MILLIS_PER_DAY;
            if (days < -3) {
                return 7 + (int) ((days + 4) % 7);
            }
        }
        return 1 + (int) ((days + 3) % 7);
    }

    /** The start of week 1 of the year, which may lie in the year before. */
    public long getFirstWeekOfYearMillis(int year) {
        long jan1 = getYearMillis(year);
        int jan1DayOfWeek = getDayOfWeek(jan1);
        if (jan1DayOfWeek > (8 - minDaysInFirstWeek)) {
            return jan1 + (8 - jan1DayOfWeek) * MILLIS_PER_DAY;
        }
        return jan1 - (jan1DayOfWeek - 1) * MILLIS_PER_DAY;
    }

    /** The number of weeks in the weekyear, 52 or 53. */
    public int getWeeksInYear(int year) {
        return (int) ((getFirstWeekOfYearMillis(year + 1) - getFirstWeekOfYearMillis(year)) / MILLIS_PER_WEEK);
    }

    /** The week of the weekyear of the instant, which lies in the given year. */
    public int getWeekOfWeekyear(long instant, int year) {
        long firstWeek = getFirstWeekOfYearMillis(year);
        if (instant < firstWeek) {
            return getWeeksInYear(year - 1);
        }
        long nextFirstWeek = getFirstWeekOfYearMillis(year + 1);
        if (instant >= nextFirstWeek) {
            return 1;
        }
        return (int) ((instant - firstWeek) / MILLIS_PER_WEEK) + 1;
    }

    /** The weekyear: the year, except for days near its ends that belong to a week of the next or last. */
    public int getWeekyear(long instant) {
        int year = getYear(instant);
        int week = getWeekOfWeekyear(instant, year);
        if (week == 1) {
            return getYear(instant + MILLIS_PER_WEEK);
        } else if (week > 51) {
            return getYear(instant - (2 * MILLIS_PER_WEEK));
        }
        return year;
    }

    private static final class YearStart {
        final int year;
        final long millis;

        YearStart(int year, long millis) {
            this.year = year;
            this.millis = millis;
        }
    }
}
