/*
 * Prints a date-time field as locale text and parses it back by matching against the field's known
 * texts. Printing asks for full text when textual is set and short text otherwise, and on any
 * RuntimeException it writes the replacement character U+FFFD instead of throwing. Parsing builds,
 * once per locale and field type, the texts for every field value and their maximum length. It
 * keeps them in the static LOCALE_CACHE, shared by all instances, and tries the longest candidate
 * first.
 */
package app.lens2;

import java.io.IOException;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class TextFieldPrinterParser implements LensDateTimePrinter, TextMatcher {
    public static Map<Locale, Map<ChronologyProvider, Object[]>> LOCALE_CACHE = new ConcurrentHashMap<>();
    public final ChronologyProvider fieldType;
    public final boolean textual;

    public TextFieldPrinterParser(ChronologyProvider fieldType, boolean textual) {
        this.fieldType = fieldType;
        this.textual = textual;
    }

    @Override
    public void printTo(Appendable buf, long instant, BaseStyle chrono, int displayOffset, com.belrorix.camerakit.internal.y1_2 zone, Locale locale) throws IOException {
        try {
            DateField field = this.fieldType.getField(chrono);
            String text = this.textual ? field.getAsText(instant, locale) : field.getAsShortText(instant, locale);
            buf.append(text);
        } catch (RuntimeException e) {
            buf.append((char) 65533);
        }
    }

    @Override
    public void printPartial(Appendable buf, SortableItem partial, Locale locale) throws IOException {
        try {
            ChronologyProvider fieldType = this.fieldType;
            com.belrorix.camerakit.internal.g5_2 concretePartial = (com.belrorix.camerakit.internal.g5_2) partial;
            // An unsupported field in the partial yields U+FFFD; a partial that is not a g5_2
            // throws a ClassCastException, which the catch also turns into U+FFFD.
            String text = concretePartial.i(fieldType) ? this.textual ? this.fieldType.getField(concretePartial.v).getAsText(concretePartial, locale) : this.fieldType.getField(concretePartial.v).getAsShortText(concretePartial, locale) : "\ufffd";
            buf.append(text);
        } catch (RuntimeException e) {
            buf.append((char) 65533);
        }
    }

    @Override
    public int getMaxPrintedLength() {
        // Textual printers report 6 and others report 20; getMatchCount reuses this value.
        return this.textual ? 6 : 20;
    }

    @Override
    public int getMatchCount() {
        return getMaxPrintedLength();
    }

    @Override
    public int matchAt(com.belrorix.camerakit.internal.x4_2 bucket, CharSequence text, int position) {
        Locale locale = bucket.locale;
        // Accepted texts and their maximum length are cached per locale and field type.
        Map innerMap = (Map) ((ConcurrentHashMap) LOCALE_CACHE).get(locale);
        if (innerMap == null) {
            innerMap = new ConcurrentHashMap<>();
            ((ConcurrentHashMap) LOCALE_CACHE).put(locale, innerMap);
        }
        // Each cache entry is a two-element array holding the accepted texts and their maximum
        // length as a boxed Integer.
        Object[] cached = (Object[]) innerMap.get(this.fieldType);
        Map validValues;
        int maxLength;
        if (cached == null) {
            ConcurrentHashMap newValues = new ConcurrentHashMap<>(32);
            validValues = newValues;
            MutableDateTime dateTime = new MutableDateTime(0L, com.belrorix.camerakit.internal.y1_2.v);
            ChronologyProvider type = this.fieldType;
            if (type == null) {
                throw new IllegalArgumentException("The DateTimeFieldType must not be null");
            }
            DateField field = type.getField(dateTime.v);
            // Throws when isLenient reports false, so such fields never reach the cache.
            if (!field.isLenient()) {
                throw new IllegalArgumentException("Field '" + type + "' is not supported");
            }
            DateTimeProperty property = new DateTimeProperty(dateTime, field);
            int value = field.getMinimumValue();
            int maxValue = property.v.getMaximumValue();
            // Fields spanning more than 33 values are rejected without being cached: a range of
            // 1..12 passes, while 0..59 fails and returns ~position.
            if (maxValue - value > 32) {
                return ~position;
            }
            maxLength = property.v.getMaximumTextLength(locale);
            // Every value from min to max is stored as the two strings property returns, each in
            // original, lower and upper case. Lookups are exact, so mixed case such as "mArch"
            // does not match.
            for (; value <= maxValue; value++) {
                MutableDateTime instant = property.u;
                instant.u = property.v.set(instant.u, value);
                String s = property.b(locale);
                Boolean present = Boolean.TRUE;
                newValues.put(s, present);
                newValues.put(property.b(locale).toLowerCase(locale), present);
                newValues.put(property.b(locale).toUpperCase(locale), present);
                newValues.put(property.c(locale), present);
                newValues.put(property.c(locale).toLowerCase(locale), present);
                newValues.put(property.c(locale).toUpperCase(locale), present);
            }
            // For English eras the four BCE/CE spellings are added and the match window is set to
            // three characters.
            if ("en".equals(locale.getLanguage()) && this.fieldType == ChronologyProvider.ERA) {
                Boolean present = Boolean.TRUE;
                newValues.put("BCE", present);
                newValues.put("bce", present);
                newValues.put("CE", present);
                newValues.put("ce", present);
                maxLength = 3;
            }
            Object[] entry = {validValues, maxLength};
            innerMap.put(this.fieldType, entry);
        } else {
            validValues = (Map) cached[0];
            maxLength = (Integer) cached[1];
        }
        // Longest match first.
        for (int end = Math.min(text.length(), position + maxLength); end > position; end--) {
            String match = text.subSequence(position, end).toString();
            if (validValues.containsKey(match)) {
                ChronologyProvider type = this.fieldType;
                // On a match, the field, offset 0, the matched text and the locale are recorded in
                // the slot that bucket.c() returns.
                LocalizedTime saved = bucket.c();
                saved.calendar = type.getField(bucket.a);
                saved.offset = 0;
                saved.timeZoneId = match;
                saved.locale = locale;
                return end;
            }
        }
        // No prefix matched; the bitwise complement signals failure while keeping the position, so
        // ~5 is -6.
        return ~position;
    }
}
