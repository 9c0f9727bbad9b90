/*
 * Builds and caches, per Locale, the calendar text symbols, reindexed so that months run 1 to 12
 * and weekdays run Monday 1 to Sunday 7. It also builds case-insensitive lookups from era, weekday
 * and month names (full, short and numeric) back to those numbers. getInstance is the shared entry
 * point, and each instance is filled once in its constructor.
 */
package app.lens2;

import java.text.DateFormatSymbols;
import java.util.Comparator;
import java.util.Locale;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public class DateFormatSymbolsCache {
   /**
    * Shared across threads. An entry may be built twice under a race, but putIfAbsent in
    * getInstance keeps the first one.
    */
   public static ConcurrentMap<Locale, DateFormatSymbolsCache> CACHE = new ConcurrentHashMap<>();
   public final TreeMap<String, Integer> monthLookup;
   public final String[] amPmStrings;
   public final String[] shortMonths;
   public final String[] shortWeekdays;
   public final String[] months;
   public final String[] eras;
   public final TreeMap<String, Integer> weekdayLookup;
   public final TreeMap<String, Integer> eraLookup;
   public final int maxWeekdayLength;
   public final int maxAmPmLength;
   public final int maxMonthLength;
   public final String[] weekdays;
   public final int maxEraLength;

   public DateFormatSymbolsCache(Locale locale) {
      DateFormatSymbols symbols = org.joda.time.DateTimeUtils.getDateFormatSymbols(locale);
      this.eras = symbols.getEras();
      this.weekdays = shiftWeekdays(symbols.getWeekdays());
      this.shortWeekdays = shiftWeekdays(symbols.getShortWeekdays());
      String[] names = symbols.getMonths();
      // Index 0 stays null so that January lands at 1; putNames skips that null slot.
      String[] shifted = new String[13];

      int index;
      for(index = 1; index < 13; ++index) {
         shifted[index] = names[index - 1];
      }

      this.months = shifted;
      names = symbols.getShortMonths();
      shifted = new String[13];

      for(index = 1; index < 13; ++index) {
         shifted[index] = names[index - 1];
      }

      this.shortMonths = shifted;
      this.amPmStrings = symbols.getAmPmStrings();
      // Boxed 0 to 12, shared by every lookup map, so map values equal their array index.
      Integer[] values = new Integer[13];

      for(index = 0; index < 13; ++index) {
         values[index] = Integer.valueOf(index);
      }

      Comparator<String> comparator = String.CASE_INSENSITIVE_ORDER;
      this.eraLookup = new TreeMap<>(comparator);
      // Eras map to their array position, for example the first era to 0 and the second to 1.
      putNames(this.eraLookup, this.eras, values);
      if ("".equals(locale.getLanguage())) {
         this.eraLookup.put("", values[0]);
         this.eraLookup.put("", values[1]);
      }

      this.weekdayLookup = new TreeMap<>(comparator);
      putNames(this.weekdayLookup, this.weekdays, values);
      // Full and short weekday names both map to the same day number, for example both the full
      // and short Monday names map to 1.
      putNames(this.weekdayLookup, this.shortWeekdays, values);

      // Digit strings also resolve, so "3" finds Wednesday's number 3 after the Monday-first
      // shift.
      for(index = 1; index <= 7; ++index) {
         this.weekdayLookup.put(String.valueOf(index).intern(), values[index]);
      }

      this.monthLookup = new TreeMap<>(comparator);
      putNames(this.monthLookup, this.months, values);
      putNames(this.monthLookup, this.shortMonths, values);

      // As with weekdays, "1" to "12" map straight to month numbers 1 to 12.
      for(index = 1; index <= 12; ++index) {
         this.monthLookup.put(String.valueOf(index).intern(), values[index]);
      }

      this.maxEraLength = maxLength(this.eras);
      this.maxWeekdayLength = maxLength(this.weekdays);
      maxLength(this.shortWeekdays);
      this.maxMonthLength = maxLength(this.months);
      maxLength(this.shortMonths);
      this.maxAmPmLength = maxLength(this.amPmStrings);
   }

   /**
    * Returns the longest non-null entry's length, skipping nulls such as slot 0; an empty or
    * all-null array gives 0.
    */
   public static int maxLength(String[] values) {
      int index = values.length;
      int max = 0;

      while (--index >= 0) {
         String value = values[index];
         if (value != null) {
            int length = value.length();
            if (length > max) {
               max = length;
            }
         }
      }

      return max;
   }

   public static DateFormatSymbolsCache getInstance(Locale locale) {
      // A null locale falls back to the JVM default, so the default locale also becomes its cache
      // key.
      if (locale == null) {
         locale = Locale.getDefault();
      }

      DateFormatSymbolsCache cached = CACHE.get(locale);
      if (cached == null) {
         cached = new DateFormatSymbolsCache(locale);
         DateFormatSymbolsCache existing = CACHE.putIfAbsent(locale, cached);
         // Another thread stored its instance first; return that one so every caller shares a
         // single instance per locale.
         if (existing != null) {
            return existing;
         }
      }

      return cached;
   }

   /**
    * The array is walked from the end, so when two names collide case-insensitively the lower
    * index is put last and wins. If names[2] and names[5] both read "May" in some case, the value
    * stays 2.
    */
   public static void putNames(TreeMap<String, Integer> map, String[] names, Integer[] values) {
      int index = names.length;

      while (--index >= 0) {
         String name = names[index];
         if (name != null) {
            map.put(name, values[index]);
         }
      }
   }

   // Moves Sunday from index 1 to index 7 so that Monday is 1.
   public static String[] shiftWeekdays(String[] days) {
      String[] shifted = new String[8];

      for(int index = 1; index < 8; ++index) {
         // Index 1 to 6 take days[2] to days[7], and index 7 takes days[1]. So shifted[3] is
         // days[4], and the result's slot 0 is left null.
         shifted[index] = days[index < 7 ? index + 1 : 1];
      }

      return shifted;
   }
}
