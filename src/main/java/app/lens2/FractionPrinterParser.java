/*
 * Prints and parses the fractional part of a date-time field as a run of decimal digits, taking
 * the field from the chronology provider for the given style or parse state. printTo and
 * printPartial both end in printFraction, which scales the field's remainder to at most maxWidth
 * digits, pads with leading zeros and trims trailing zeros down to minWidth. matchAt reads digits
 * back into a value in the field's units and records it in the parse state. maxWidth also serves
 * as the printed length and the match count.
 */
package app.lens2;

import com.belrorix.camerakit.internal.g5_2;
import com.belrorix.camerakit.internal.x4_2;
import com.belrorix.camerakit.internal.y1_2;

import java.io.IOException;
import java.util.Locale;
import java.util.Objects;

public class FractionPrinterParser implements LensDateTimePrinter, TextMatcher {
    public final ChronologyProvider chronology;
    public int maxWidth;
    public int minWidth;

    /**
     * maxWidth is capped at 18, the largest power of ten printFraction's scale table holds in a
     * long; minWidth is stored unchecked.
     */
    public FractionPrinterParser(ChronologyProvider chronologyProvider, int i5, int i6) {
        this.chronology = chronologyProvider;
        if (i6 > 18) {
            i6 = 18;
        }
        this.minWidth = i5;
        this.maxWidth = i6;
    }

    @Override
    public int getMaxPrintedLength() {
        return this.maxWidth;
    }

    @Override
    public void printTo(Appendable appendable, long j10, BaseStyle baseStyle, int i5, y1_2 zone, Locale locale) throws IOException {
        printFraction(appendable, j10, baseStyle);
    }

    @Override
    public void printPartial(Appendable appendable, SortableItem componentBase, Locale locale) throws IOException {
        // Rebuilds one instant from the partial: starting at 0, each of its three components sets
        // its value through the field that its symbols resolve. The result is printed with g5Var.v
        // as the style.
        g5_2 g5Var = (g5_2) componentBase;
        DateFormatSymbols2 symbols = (DateFormatSymbols2) g5Var.v;
        Objects.requireNonNull(symbols);
        long j10 = 0L;
        for (int i5 = 0; i5 < 3; i5++) {
            j10 = ((TripleKey) componentBase).componentAt(i5).getField(symbols).set(j10, g5Var.g(i5));
        }
        printFraction(appendable, j10, g5Var.v);
    }

    @Override
    public int getMatchCount() {
        return this.maxWidth;
    }

    @Override
    public int matchAt(x4_2 state, CharSequence charSequence, int i5) {
        // Reads up to maxWidth digits, fewer if the text ends first. With a unit duration of 1000,
        // "25" accumulates 2 * 1000 + 5 * 100 = 2500, and dividing by 10 gives 250.
        DateField a5 = this.chronology.getField(state.a);
        int min = Math.min(this.maxWidth, charSequence.length() - i5);
        long x5 = a5.getDurationField().getUnitDuration() * 10L;
        long j11 = 0L;
        int i11 = 0;
        while (i11 < min) {
            int charAt = charSequence.charAt(i5 + i11);
            if (charAt < '0' || charAt > '9') {
                break;
            }
            i11++;
            x5 /= 10L;
            charAt -= '0';
            j11 += charAt * x5;
        }
        long j12 = j11 / 10L;
        // Reading no digits, or reaching a value beyond int range, returns the bitwise complement
        // of the start index, which is negative, so callers can tell it from a new position.
        if (i11 == 0) {
            return ~i5;
        }
        if (j12 > 2147483647L) {
            return ~i5;
        }
        ChronologyProvider defaultType = ChronologyProvider.DEFAULT;
        ChronologyProvider fieldType = ChronologyProvider.MILLIS_OF_SECOND;
        TimeField millis = MillisField.INSTANCE;
        TimeField range = a5.getDurationField();
        PreciseDateField field = new PreciseDateField(fieldType, millis, range);
        // On success the value is stored in the state's saved entry under a PreciseDateField built
        // from MILLIS_OF_SECOND, MillisField and the field's duration field. The returned index
        // points just past the last digit.
        LocalizedTime saved = state.c();
        saved.calendar = field;
        saved.offset = (int) j12;
        saved.timeZoneId = null;
        saved.locale = null;
        return i5 + i11;
    }

    /**
     * If getRemainder throws, appendReplacementChars receives minWidth; a zero remainder prints
     * exactly minWidth zeros. Otherwise the remainder is printed as a fraction of unitDuration
     * with up to maxWidth digits.
     */
    public void printFraction(Appendable appendable, long j10, BaseStyle baseStyle) throws IOException {
        long j11;
        DateField a5 = this.chronology.getField(baseStyle);
        int i5 = this.minWidth;
        try {
            j10 = a5.getRemainder(j10);
        } catch (RuntimeException unused) {
            MultiModeWrapper.appendReplacementChars(appendable, i5);
            return;
        }
        if (j10 == 0) {
            while (--i5 >= 0) {
                appendable.append('0');
            }
            return;
        }
        int i6 = 0;
        long unitDuration = a5.getDurationField().getUnitDuration();
        int i11 = this.maxWidth;
        while (true) {
            // Digit counts 1 to 18 map to their power of ten; any other count, including 0 or
            // below after repeated narrowing, maps to 1, whose product never overflows and so ends
            // the loop.
            switch (i11) {
              case 1:
                j11 = 10;
                break;
              case 2:
                j11 = 100;
                break;
              case 3:
                j11 = 1000;
                break;
              case 4:
                j11 = 10000;
                break;
              case 5:
                j11 = 100000;
                break;
              case 6:
                j11 = 1000000;
                break;
              case 7:
                j11 = 10000000;
                break;
              case 8:
                j11 = 100000000;
                break;
              case 9:
                j11 = 1000000000;
                break;
              case 10:
                j11 = 10000000000L;
                break;
              case 11:
                j11 = 100000000000L;
                break;
              case 12:
                j11 = 1000000000000L;
                break;
              case 13:
                j11 = 10000000000000L;
                break;
              case 14:
                j11 = 100000000000000L;
                break;
              case 15:
                j11 = 1000000000000000L;
                break;
              case 16:
                j11 = 10000000000000000L;
                break;
              case 17:
                j11 = 100000000000000000L;
                break;
              case 18:
                j11 = 1000000000000000000L;
                break;
              default:
                j11 = 1;
                break;
            }
            // Use the widest scale whose product with the unit duration does not overflow
            if (unitDuration * j11 / j11 != unitDuration) {
                i11--;
            } else {
                // Unit 1000, maxWidth 3 and remainder 250 give 250 * 1000 / 1000 = 250, printed as
                // "25" when minWidth is 1. A remainder of 5 gives "5", which is padded to "005".
                long j14 = j10 * j11 / unitDuration;
                String l5;
                // The int conversion is used only when the value fits in a non-negative int; both
                // conversions produce the same digits.
                l5 = ((j14 & 2147483647L) == j14) ? Integer.toString((int) j14) : Long.toString(j14);
                int length = l5.length();
                int i13 = i11;
                // Each leading zero counts toward minWidth, so i5 shrinks, while i13 tracks how
                // many digits are still to be written.
                while (length < i13) {
                    appendable.append('0');
                    i5--;
                    i13--;
                }
                // Trimming happens only while more digits remain than minWidth still requires, and
                // at least one digit is kept.
                if (i5 < i13) {
                    // Drop trailing zeros down to the minimum width
                    while (i5 < i13 && length > 1 && l5.charAt(length - 1) == '0') {
                        i13--;
                        length--;
                    }
                    // If any zeros were dropped, only the kept prefix is written; otherwise the
                    // whole string is appended.
                    if (length < l5.length()) {
                        while (i6 < length) {
                            appendable.append(l5.charAt(i6));
                            i6++;
                        }
                        return;
                    }
                }
                appendable.append(l5);
                return;
            }
        }
    }
}
