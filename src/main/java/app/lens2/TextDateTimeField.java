package app.lens2;

import com.belrorix.camerakit.internal.ls7;

import java.util.Locale;

public class TextDateTimeField extends TextFieldBase {
   public TextDateTimeField() {
      super(DateFieldType.DISPLAY_FIELD, DurationFieldSet.UNIT, DurationFieldSet.RANGE);
   }

   @Override
   public int getMaximumTextLength(Locale locale) {
      return DateFormatSymbolsCache.getInstance(locale).maxTextLength;
   }

   @Override
   public long parseInto(long instant, String text, Locale locale) {
      String[] texts = DateFormatSymbolsCache.getInstance(locale).texts;
      int index = texts.length;

      while (--index >= 0) {
         if (texts[index].equalsIgnoreCase(text)) {
            return this.setValue(instant, index);
         }
      }

      throw new ls7(DateFieldType.DISPLAY_FIELD, text);
   }

   @Override
   public String getAsText(int value, Locale locale) {
      return DateFormatSymbolsCache.getInstance(locale).texts[value];
   }
}
