/*
 * Gregorian month arithmetic on millisecond instants, with common-year and leap-year tables kept
 * side by side and picked through isLeapYear. A static block turns the per-month day counts into
 * cumulative month-start offsets from the start of a year. getTotalMillisByYearMonth reads those
 * offsets, and getMonthOfYear inverts them with a fixed comparison tree. Year lookup, year start
 * and the day and month fields come from ChronologyBase, which this class extends.
 */
package app.lens2;

public abstract class CalendarChronology extends ChronologyBase {
  public static final long[] LEAP_MONTH_START_MILLIS;
  public static final int[] LEAP_MONTH_DAYS = new int[] {31, 29, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};
  public static final long[] MONTH_START_MILLIS;
  public static final int[] MONTH_DAYS = new int[] {31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};

  static {
    long[] monthStarts = new long[12];
    long total = 0;
    monthStarts[0] = 0;
    long[] leapMonthStarts = new long[12];
    leapMonthStarts[0] = 0;
    long leapTotal = 0;
    // Only eleven passes are needed: index 0 stays 0, and each later index is the sum of all
    // earlier months in milliseconds, e.g. MONTH_START_MILLIS[2] = (31 + 28) * 86400000 =
    // 5097600000.
    for (int i = 0; i < 11; i++) {
      // The long cast is required because 31 * 86400000 = 2678400000 is beyond the int range.
      total += ((long) MONTH_DAYS[i]) * 86400000;
      monthStarts[i + 1] = total;
      leapTotal += ((long) LEAP_MONTH_DAYS[i]) * 86400000;
      leapMonthStarts[i + 1] = leapTotal;
    }
    MONTH_START_MILLIS = monthStarts;
    LEAP_MONTH_START_MILLIS = leapMonthStarts;
  }

  @Override
  public int getDaysInYearMonth(int year, int month) {
    // month is 1-based, so a value outside 1 to 12 throws ArrayIndexOutOfBoundsException.
    if (isLeapYear(year)) {
      return LEAP_MONTH_DAYS[month - 1];
    }
    return MONTH_DAYS[month - 1];
  }

  @Override
  public int getMonthOfYear(long instant, int year) {
    long millisIntoYear = instant - getYearMillis(year);
    // Shifting by 10 divides by 1024, which divides 86400000 exactly, so each threshold below is a
    // month-start offset divided by 1024. For example, 31 days = 2678400000 ms gives 2615625, the
    // start of February; a leap year's 60 days give 5062500 and a common year's 59 days give
    // 4978125.
    int i2 = (int) (millisIntoYear >> 10);
    if (isLeapYear(year)) {
      // The tree splits first at the July start (182 days in a leap year), then at quarter
      // boundaries, so each lookup makes at most four comparisons.
      if (i2 < 15356250) {
        if (i2 < 7678125) {
          if (i2 < 2615625) {
            return 1;
          }
          return i2 < 5062500 ? 2 : 3;
        }
        if (i2 < 10209375) {
          return 4;
        }
        return i2 < 12825000 ? 5 : 6;
      } else if (i2 >= 23118750) {
        if (i2 < 25734375) {
          return 10;
        }
        if (i2 < 28265625) {
          return 11;
        }
        return 12;
      } else if (i2 < 17971875) {
        return 7;
      } else {
        if (i2 < 20587500) {
          return 8;
        }
        return 9;
      }
    } else if (i2 < 15271875) {
      if (i2 < 7593750) {
        if (i2 < 2615625) {
          return 1;
        }
        return i2 < 4978125 ? 2 : 3;
      }
      if (i2 < 10125000) {
        return 4;
      }
      return i2 < 12740625 ? 5 : 6;
    } else if (i2 >= 23034375) {
      if (i2 < 25650000) {
        return 10;
      }
      if (i2 < 28181250) {
        return 11;
      }
      return 12;
    } else if (i2 < 17887500) {
      return 7;
    } else {
      if (i2 < 20503125) {
        return 8;
      }
      return 9;
    }
  }

  @Override
  public long setYear(long instant, int year) {
    int thisYear = getYear(instant);
    int dayOfYear = (int) ((instant - getYearMillis(thisYear)) / 86400000L) + 1;
    int millisOfDay = getMillisOfDay(instant);
    // Past February 28th the day of year shifts by one when moving between leap and common years.
    if (dayOfYear > 59) {
      if (isLeapYear(thisYear)) {
        if (!isLeapYear(year)) {
          dayOfYear--;
        }
      } else if (isLeapYear(year)) {
        dayOfYear++;
      }
    }
    return getYearMonthDayMillis(year, 1, dayOfYear) + millisOfDay;
  }

  @Override
  public boolean isLeapDay(long instant) {
    // True only for a 29th day of the month whose month the month-of-year field reports as leap.
    return dayOfMonthField.get(instant) == 29 && monthOfYearField.isLeap(instant);
  }

  @Override
  public long getTotalMillisByYearMonth(int year, int month) {
    // Gives the offset of the month's first millisecond from the year start, e.g. March of a leap
    // year gives 60 * 86400000 = 5184000000.
    if (isLeapYear(year)) {
      return LEAP_MONTH_START_MILLIS[month - 1];
    }
    return MONTH_START_MILLIS[month - 1];
  }

  public CalendarChronology(BaseStyle base, Object param, int i) {
    super(base, null, i);
  }
}
