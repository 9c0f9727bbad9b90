/*
 * One date-time field that acts as day of month, day of year, week of weekyear or day of week
 * depending on fieldType. Each method switches on that code and hands calendar arithmetic to the
 * chronology. The constructor maps the code to the matching field type. All four kinds start at 1,
 * and their maxima come in a fixed form and an instant-dependent form. Only day of week uses
 * locale text, looked up in DateFormatSymbolsCache.
 */
package app.lens2;

import com.belrorix.camerakit.internal.IllegalFieldValueException;

import java.util.Locale;
import java.util.Objects;

public final class SwitchableDateTimeField extends PreciseDurationDateTimeField {
   private static final int DAY_OF_MONTH = 0;
   private static final int DAY_OF_WEEK = 3;
   private static final int DAY_OF_YEAR = 1;
   private static final int WEEK_OF_WEEKYEAR = 2;
   public final ChronologyBase chronology;
   public final int fieldType;

   @Override
   public int convertText(String text, Locale locale) {
      switch (this.fieldType) {
         case DAY_OF_WEEK:
            Integer index = DateFormatSymbolsCache.getInstance(locale).weekdayLookup.get(text);
            if (index != null) {
               return index.intValue();
            } else {
               ChronologyProvider dayOfWeek = ChronologyProvider.DAY_OF_WEEK;
               throw new IllegalFieldValueException(dayOfWeek, text);
            }
         default:
            try {
               return Integer.parseInt(text);
            } catch (NumberFormatException e) {
               ChronologyProvider type = this.type;
               throw new IllegalFieldValueException(type, text);
            }
      }
   }

   @Override
   public int getMaximumValue(long instant) {
      int max;
      ChronologyBase chrono;
      switch (this.fieldType) {
         // Length of the month containing the instant, found from its year and month of year.
         case DAY_OF_MONTH:
            chrono = this.chronology;
            int year = chrono.getYear(instant);
            max = chrono.getDaysInYearMonth(year, chrono.getMonthOfYear(instant, year));
            break;
         case DAY_OF_YEAR:
            chrono = this.chronology;
            // max briefly holds the year before being replaced by 366 or 365.
            max = chrono.getYear(instant);
            if (chrono.isLeapYear(max)) {
               max = 366;
            } else {
               max = 365;
            }
            break;
         case WEEK_OF_WEEKYEAR:
            chrono = this.chronology;
            int weekyear = chrono.getWeekyear(instant);
            max = chrono.getWeeksInYear(weekyear);
            break;
         default:
            max = this.getMaximumValue();
      }
      return max;
   }

   @Override
   public int getMaximumValueForSet(long instant, int value) {
      int max;
      switch (this.fieldType) {
         case DAY_OF_MONTH:
            // The day-of-month case requires a CalendarChronology; any other ChronologyBase
            // subclass throws ClassCastException here.
            CalendarChronology calendar = (CalendarChronology) this.chronology;
            Objects.requireNonNull(calendar);
            if (value <= 28 && value >= 1) {
               max = 28;
            } else {
               int year = calendar.getYear(instant);
               max = calendar.getDaysInYearMonth(year, calendar.getMonthOfYear(instant, year));
            }
            break;
         case DAY_OF_YEAR:
            ChronologyBase chrono = this.chronology;
            Objects.requireNonNull(chrono);
            if (value <= 365 && value >= 1) {
               max = 365;
            } else {
               int year = chrono.getYear(instant);
               if (chrono.isLeapYear(year)) {
                  max = 366;
               } else {
                  max = 365;
               }
            }
            break;
         case WEEK_OF_WEEKYEAR:
            if (value <= 52) {
               max = 52;
            } else {
               ChronologyBase weekChrono = this.chronology;
               int weekyear = weekChrono.getWeekyear(instant);
               max = weekChrono.getWeeksInYear(weekyear);
            }
            break;
         default:
            max = this.getMaximumValue(instant);
      }
      return max;
   }

   @Override
   public int get(long instant) {
      int value;
      ChronologyBase chrono;
      switch (this.fieldType) {
         case 0:
            chrono = this.chronology;
            int year = chrono.getYear(instant);
            value = chrono.getDayOfMonth(instant, year, chrono.getMonthOfYear(instant, year));
            break;
         case 1:
            chrono = this.chronology;
            value = chrono.getYear(instant);
            long yearStart = chrono.getYearMillis(value);
            // Whole days since the start of the year, counted from 1 at 86400000 ms per day; an
            // instant 36 hours into the year gives 129600000 / 86400000 = 1, so day 2.
            value = (int) ((instant - yearStart) / 86400000L) + 1;
            break;
         case 2:
            chrono = this.chronology;
            int yearNumber = chrono.getYear(instant);
            value = chrono.getWeekOfWeekyear(instant, yearNumber);
            break;
         default:
            chrono = this.chronology;
            value = chrono.getDayOfWeek(instant);
      }
      return value;
   }

   @Override
   public int getMaximumTextLength(Locale locale) {
      int length;
      switch (this.fieldType) {
         case DAY_OF_WEEK:
            length = DateFormatSymbolsCache.getInstance(locale).maxWeekdayLength;
            break;
         default:
            length = super.getMaximumTextLength(locale);
      }
      return length;
   }

   @Override
   public String getAsText(int fieldValue, Locale locale) {
      String text;
      switch (this.fieldType) {
         case DAY_OF_WEEK:
            // fieldValue indexes the locale's weekday array directly, so it must be a valid index
            // into it.
            text = DateFormatSymbolsCache.getInstance(locale).weekdays[fieldValue];
            break;
         default:
            // Non-weekday kinds fall back to the short form, which is a plain decimal string.
            text = this.getAsShortText(fieldValue, locale);
      }
      return text;
   }

   @Override
   public String getAsShortText(int fieldValue, Locale locale) {
      String text;
      switch (this.fieldType) {
         case DAY_OF_WEEK:
            text = DateFormatSymbolsCache.getInstance(locale).shortWeekdays[fieldValue];
            break;
         default:
            text = Integer.toString(fieldValue);
      }
      return text;
   }

   @Override
   public boolean isLeap(long instant) {
      boolean leap;
      switch (this.fieldType) {
         // Day of month and day of year ask the chronology whether the instant falls on a leap
         // day; the week kinds never report leap.
         case 0:
            leap = this.chronology.isLeapDay(instant);
            break;
         case DAY_OF_YEAR:
            leap = this.chronology.isLeapDay(instant);
            break;
         default:
            leap = false;
      }
      return leap;
   }

   @Override
    public int getMaximumValue() {
      int max;
      ChronologyBase chrono;
      switch (this.fieldType) {
         case 0:
            chrono = this.chronology;
            Objects.requireNonNull(chrono);
            max = 31;
            break;
         case DAY_OF_YEAR:
            chrono = this.chronology;
            Objects.requireNonNull(chrono);
            max = 366;
            break;
         case WEEK_OF_WEEKYEAR:
            max = 53;
            break;
         default:
            max = 7;
      }
      return max;
   }

   @Override
   public long remainder(long instant) {
      long result;
      switch (this.fieldType) {
         case 2:
            result = super.remainder(instant + 259200000L);
            break;
         default:
            result = super.remainder(instant);
      }
      return result;
   }

   @Override
   public long roundFloor(long instant) {
      long result;
      switch (this.fieldType) {
         case 2:
            result = super.roundFloor(instant + 259200000L) - 259200000L;
            break;
         default:
            result = super.roundFloor(instant);
      }
      return result;
   }

   @Override
   public TimeField getRangeDurationField() {
      TimeField rangeField;
      ChronologyBase chrono;
      switch (this.fieldType) {
         case 0:
            chrono = this.chronology;
            rangeField = chrono.MONTHS_FIELD;
            break;
         case DAY_OF_YEAR:
            chrono = this.chronology;
            rangeField = chrono.YEARS_FIELD;
            break;
         case WEEK_OF_WEEKYEAR:
            chrono = this.chronology;
            rangeField = chrono.WEEKYEARS_FIELD;
            break;
         default:
            chrono = this.chronology;
            rangeField = chrono.WEEKS_FIELD;
      }
      return rangeField;
   }

   @Override
   public int getMinimumValue() {
      // All four kinds share 1 as their lowest value.
      return 1;
   }

   public SwitchableDateTimeField(ChronologyBase chronology, TimeField unitField, int fieldType) {
      // Codes 1, 2 and 3 pick day of year, week of weekyear and day of week, and any other code
      // gets day of month; unitField is passed to the parent together with that type.
      super(fieldType == 1 ? ChronologyProvider.DAY_OF_YEAR
            : fieldType == 2 ? ChronologyProvider.WEEK_OF_WEEKYEAR
            : fieldType == 3 ? ChronologyProvider.DAY_OF_WEEK
            : ChronologyProvider.DAY_OF_MONTH, unitField);
      this.fieldType = fieldType;
      this.chronology = chronology;
   }
}
