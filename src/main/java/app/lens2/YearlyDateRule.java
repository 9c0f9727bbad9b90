package app.lens2;

import org.joda.time.Chronology;

/**
 * One date of each year at a time of day, as a time zone's transition rules give it: a month, a
 * day of the month (negative counts back from the month's end, -1 being the last day), an
 * optional day of the week (0 for none) with the direction to reach it, and the millis of the day
 * in the frame that mode names ('w' wall, 's' standard, otherwise UTC).
 */
public final class YearlyDateRule {
    public final char mode;
    public final int monthOfYear;
    public final int dayOfMonth;
    public final int dayOfWeek;
    public final boolean advance;
    public final int millisOfDay;

    public YearlyDateRule(char mode, int monthOfYear, int dayOfMonth, int dayOfWeek, boolean advance, int millisOfDay) {
        if (mode != 'u' && mode != 'w' && mode != 's') {
            throw new IllegalArgumentException("Unknown mode: " + mode);
        }
        this.mode = mode;
        this.monthOfYear = monthOfYear;
        this.dayOfMonth = dayOfMonth;
        this.dayOfWeek = dayOfWeek;
        this.advance = advance;
        this.millisOfDay = millisOfDay;
    }

    /** Moves the instant to the rule's day of the month; a February 29th moves on to a leap year. */
    public long nextDayOfMonth(Chronology chronology, long instant) {
        return dayOfMonthInLeapYear(chronology, instant, 1);
    }

    /** Moves the instant to the rule's day of the month; a February 29th moves back to a leap year. */
    public long previousDayOfMonth(Chronology chronology, long instant) {
        return dayOfMonthInLeapYear(chronology, instant, -1);
    }

    private long dayOfMonthInLeapYear(Chronology chronology, long instant, int yearStep) {
        try {
            return setDayOfMonth(chronology, instant);
        } catch (IllegalArgumentException e) {
            if (monthOfYear != 2 || dayOfMonth != 29) {
                throw e;
            }
            while (!chronology.year().isLeap(instant)) {
                instant = chronology.years().add(instant, yearStep);
            }
            return setDayOfMonth(chronology, instant);
        }
    }

    /**
     * Moves the instant to the rule's day of the week: forward when advance is set, else backward;
     * an instant already on that day stays.
     */
    public long applyDayOfWeek(Chronology chronology, long instant) {
        int daysToAdd = dayOfWeek - chronology.dayOfWeek().get(instant);
        if (daysToAdd == 0) {
            return instant;
        }
        if (advance) {
            if (daysToAdd < 0) {
                daysToAdd += 7;
            }
        } else if (daysToAdd > 0) {
            daysToAdd -= 7;
        }
        return chronology.dayOfWeek().add(instant, daysToAdd);
    }

    private long setDayOfMonth(Chronology chronology, long instant) {
        if (dayOfMonth >= 0) {
            return chronology.dayOfMonth().set(instant, dayOfMonth);
        }
        // From the first of the next month, step back: -1 gives the last day of this month.
        long firstOfMonth = chronology.dayOfMonth().set(instant, 1);
        long firstOfNextMonth = chronology.monthOfYear().add(firstOfMonth, 1);
        return chronology.dayOfMonth().add(firstOfNextMonth, dayOfMonth);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof YearlyDateRule)) {
            return false;
        }
        YearlyDateRule other = (YearlyDateRule) o;
        return mode == other.mode && monthOfYear == other.monthOfYear && dayOfMonth == other.dayOfMonth
                && dayOfWeek == other.dayOfWeek && advance == other.advance && millisOfDay == other.millisOfDay;
    }

    @Override
    public int hashCode() {
        int result = mode;
        result = 31 * result + monthOfYear;
        result = 31 * result + dayOfMonth;
        result = 31 * result + dayOfWeek;
        result = 31 * result + (advance ? 1 : 0);
        return 31 * result + millisOfDay;
    }

    @Override
    public String toString() {
        return "[YearlyDateRule]\nMode: " + mode + "\nMonthOfYear: " + monthOfYear + "\nDayOfMonth: " + dayOfMonth
                + "\nDayOfWeek: " + dayOfWeek + "\nAdvanceDayOfWeek: " + advance + "\nMillisOfDay: " + millisOfDay + '\n';
    }
}
