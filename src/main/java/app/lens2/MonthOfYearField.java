/*
 * Month-of-year date field that hands all calendar arithmetic to a CalendarSystem. roundFloor
 * finds a month's start as the year start plus the month offset. add and computeDelta shift by a
 * number of months, keep the time of day, and clamp the day of month to the target month's length.
 * set replaces the month within the same year. Month names are parsed and printed through the
 * locale's DateFormatSymbolsCache.
 */
package app.lens2;

import com.belrorix.camerakit.internal.IllegalFieldValueException;

import java.util.Locale;

/**
 * Date field for the month of the year.
 */
public final class MonthOfYearField extends UniformDateField {

    /**
     * Supplies the year, month, day and millisecond conversions that every method here relies on.
     */
    public final CalendarSystem chronology;

    /**
     * Number of months per year.
     */
    public final int monthsPerYear;

    /**
     * Month number of February.
     */
    public final int february = 2;

    public MonthOfYearField(CalendarSystem chronology) {
        super(ChronologyProvider.MONTH_OF_YEAR, 2629746000L);
        this.chronology = chronology;
        monthsPerYear = 12;
    }

    @Override
    public boolean isLeap(long instant) {
        int year = chronology.year(instant);
        // True only for February of a leap year. Any instant in that February gives true, while
        // March of the same year gives false.
        return chronology.isLeapYear(year) && chronology.monthOfYear(instant, year) == february;
    }

    @Override
    public long remainder(long instant) {
        // Milliseconds elapsed since the start of the instant's month.
        return instant - roundFloor(instant);
    }

    @Override
    public long roundFloor(long instant) {
        int year = chronology.year(instant);
        int month = chronology.monthOfYear(instant, year);
        return chronology.yearStartMillis(year) + chronology.monthOffsetMillis(year, month);
    }

    @Override
    public int get(long instant) {
        int year = chronology.year(instant);
        return chronology.monthOfYear(instant, year);
    }

    @Override
    public long add(long instant, int valueToAdd) {
        // Returning early leaves the instant exactly as it is, skipping day clamping.
        if (valueToAdd == 0) {
            return instant;
        }
        // The time of day is taken first and added back at the end, so the clock time survives the
        // month shift.
        long timePart = chronology.millisOfDay(instant);

        int year = chronology.year(instant);
        int month = chronology.monthOfYear(instant, year);
        // Zero-based month index after the shift. For example, November (11) plus 3 gives 13.
        int totalMonths = (month - 1) + valueToAdd;
        int yearToUse = year;

        if (month > 0 && totalMonths < 0) {
            // Same date expressed as one year later and twelve months fewer.
            totalMonths = valueToAdd - monthsPerYear + (month - 1);
            yearToUse = year + 1;
        }
        int monthToUse;
        if (totalMonths >= 0) {
            // Continuing the example, 13 gives one more year and month 13 % 12 + 1 = 2, which is
            // February.
            yearToUse = yearToUse + (totalMonths / monthsPerYear);
            monthToUse = (totalMonths % monthsPerYear) + 1;
        } else {
            yearToUse = yearToUse + (totalMonths / monthsPerYear) - 1;
            int M = monthsPerYear;
            int rest = Math.abs(totalMonths) % M;
            // January minus 12 becomes -24 after the adjustment above, so the year is year+1-2-1.
            // rest is 0, which gives month 1, and the check below restores the year to year-1.
            monthToUse = M - (rest == 0 ? M : rest) + 1;
            if (monthToUse == 1) {
                yearToUse = yearToUse + 1;
            }
        }

        // The day comes from the original date. For example, January 31 plus one month in a
        // non-leap year is clamped to February 28.
        int dayToUse = chronology.dayOfMonth(instant, year, month);
        int maxDay = chronology.daysInMonth(yearToUse, monthToUse);
        if (dayToUse > maxDay) {
            dayToUse = maxDay;
        }

        return chronology.dateMillis(yearToUse, monthToUse, dayToUse) + timePart;
    }

    @Override
    public long computeDelta(long instant, long valueToAdd) {
        // Amounts that fit in an int go through add. Larger ones, such as 3000000000, fall through
        // to long arithmetic.
        int i_amount = (int) (valueToAdd);
        if (i_amount == valueToAdd) {
            return add(instant, i_amount);
        }

        long timePart = chronology.millisOfDay(instant);

        int year = chronology.year(instant);
        int month = chronology.monthOfYear(instant, year);
        // Computed as a long so that huge amounts do not wrap before the year check.
        long totalMonths = (month - 1) + valueToAdd;

        long yearToUse;
        long monthToUse;
        if (totalMonths >= 0) {
            yearToUse = year + (totalMonths / monthsPerYear);
            monthToUse = (totalMonths % monthsPerYear) + 1;
        } else {
            yearToUse = year + (totalMonths / monthsPerYear) - 1;

            // take care of negative value
            int M = monthsPerYear;
            int rest = (int) (Math.abs(totalMonths) % M);
            monthToUse = M - (rest == 0 ? M : rest) + 1;
            if (monthToUse == 1) {
                yearToUse = yearToUse + 1;
            }
        }

        // Out-of-range years are rejected before the narrowing casts to int below.
        if (yearToUse < -292275054 || yearToUse > 292278993) {
            throw new IllegalArgumentException(
                    "Magnitude of add amount is too large: " + valueToAdd);
        }
        int newYear = (int) yearToUse;
        int newMonth = (int) monthToUse;

        // Keep the day of month, clamped to the length of the target month.
        int dayToUse = chronology.dayOfMonth(instant, year, month);
        int maxDay = chronology.daysInMonth(newYear, newMonth);
        if (dayToUse > maxDay) {
            dayToUse = maxDay;
        }

        return chronology.dateMillis(newYear, newMonth, dayToUse) + timePart;
    }

    @Override
    public long set(long instant, int value) {
        // value is checked against 1 to monthsPerYear through DateField.checkIndexInRange before
        // any other work.
        DateField.checkIndexInRange(this, value, 1, monthsPerYear);

        int year = chronology.year(instant);
        int thisMonth = chronology.monthOfYear(instant, year);

        // Setting month 2 on March 31 of a leap year clamps the day to 29.
        int dayToUse = chronology.dayOfMonth(instant, year, thisMonth);
        int maxDay = chronology.daysInMonth(year, value);
        if (dayToUse > maxDay) {
            dayToUse = maxDay;
        }

        return chronology.dateMillis(year, value, dayToUse) + chronology.millisOfDay(instant);
    }

    @Override
    public TimeField getDurationField() {
        // Both duration fields come from the chronology: months for a single step, and years
        // (below) as the range.
        return chronology.months;
    }

    @Override
    public int getMinimumValue() {
        return 1;
    }

    @Override
    public int getMaximumValue() {
        return monthsPerYear;
    }

    @Override
    public TimeField getRangeDurationField() {
        return chronology.years;
    }

    @Override
    public int parseText(String text, Locale locale) {
        // Looks the text up in the locale's month map. Text with no entry throws
        // IllegalFieldValueException.
        Integer integer = DateFormatSymbolsCache.getInstance(locale).monthLookup.get(text);
        if (integer != null) {
            return integer;
        }
        throw new IllegalFieldValueException(ChronologyProvider.MONTH_OF_YEAR, text);
    }

    @Override
    public String getLabel(int i, Locale locale) {
        // i indexes the locale's shortMonths array directly, so it must be a valid index into that
        // array.
        return DateFormatSymbolsCache.getInstance(locale).shortMonths[i];
    }

    @Override
    public String getName(int i, Locale locale) {
        return DateFormatSymbolsCache.getInstance(locale).months[i];
    }

    @Override
    public int getMaximumTextLength(Locale locale) {
        return DateFormatSymbolsCache.getInstance(locale).maxMonthLength;
    }

}
