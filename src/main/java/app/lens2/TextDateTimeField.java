/*
 * Half-day-of-day date field whose text form is the locale's AM/PM strings: text is parsed by a
 * case-insensitive match against those strings, and a value is formatted by indexing into them.
 */
package app.lens2;

import com.belrorix.camerakit.internal.IllegalFieldValueException;

import java.util.Locale;

public class TextDateTimeField extends PreciseDateField {
   public TextDateTimeField() {
      super(ChronologyProvider.HALFDAY_OF_DAY, DurationFieldSet.UNIT, DurationFieldSet.RANGE);
   }

   @Override
   public int getMaximumTextLength(Locale locale) {
      // The longest AM/PM string for the locale, taken from the shared symbols cache.
      return DateFormatSymbolsCache.getInstance(locale).maxAmPmLength;
   }

   @Override
   public long parseInto(long instant, String text, Locale locale) {
      String[] texts = DateFormatSymbolsCache.getInstance(locale).amPmStrings;
      int index = texts.length;

      // Searches from the last string back to the first; the index of the match becomes the field
      // value. For example, with {"AM", "PM"}, the text "pm" matches index 1, so set(instant, 1)
      // is returned.
      while (--index >= 0) {
         if (texts[index].equalsIgnoreCase(text)) {
            return this.set(instant, index);
         }
      }

      // Text matching no string for the locale is rejected, and the instant is left unchanged.
      throw new IllegalFieldValueException(ChronologyProvider.HALFDAY_OF_DAY, text);
   }

   @Override
   public String getAsText(int value, Locale locale) {
      // The value is used directly as the index; anything outside the array's range throws
      // ArrayIndexOutOfBoundsException.
      return DateFormatSymbolsCache.getInstance(locale).amPmStrings[value];
   }
}
