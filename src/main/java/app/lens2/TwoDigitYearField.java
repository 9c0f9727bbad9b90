/*
 * Prints a date field as its last two digits and parses it back, resolving a two-digit value into
 * a 100-year window centred on a pivot year. Both print paths take the absolute value modulo 100
 * and fall back to two U+FFFD characters when the value cannot be read. matchAt returns the index
 * after the match, or the bitwise complement of the start position on failure; in signed mode any
 * sign-and-digit run other than exactly two unsigned digits is stored as a literal year.
 */
package app.lens2;

import com.belrorix.camerakit.internal.y1_2;
import com.belrorix.camerakit.internal.x4_2;
import com.belrorix.camerakit.internal.PartialValues;

import java.io.IOException;
import java.util.Locale;

public class TwoDigitYearField implements LensDateTimePrinter, TextMatcher {
    public final ChronologyProvider field;
    public final int pivotYear;
    public final boolean signed;

    public TwoDigitYearField(ChronologyProvider field, int pivotYear, boolean signed) {
        this.field = field;
        this.pivotYear = pivotYear;
        this.signed = signed;
    }

    @Override
    public int getMaxPrintedLength() {
        return 2;
    }

    @Override
    public int getMatchCount() {
        return this.signed ? 4 : 2;
    }

    @Override
    public void printTo(Appendable appendable, long instant, BaseStyle baseStyle, int displayOffset, y1_2 displayZone, Locale locale) throws IOException {
        int yearOfCentury;
        try {
            int year = this.field.getField(baseStyle).get(instant);
            // Example: 2024 gives 24 and -5 gives 5, since the sign is dropped before the modulo.
            yearOfCentury = (year < 0 ? -year : year) % 100;
        } catch (RuntimeException e) {
            yearOfCentury = -1;
        }
        if (yearOfCentury < 0) {
            appendable.append((char) 65533);
            appendable.append((char) 65533);
        } else {
            PaddedIntegers.append(appendable, yearOfCentury, 2);
        }
    }

    @Override
    public void printPartial(Appendable appendable, SortableItem sortableItem, Locale locale) throws IOException {
        int yearOfCentury = -1;
        if (((PartialValues) sortableItem).isSupported(this.field)) {
            try {
                int year = ((PartialValues) sortableItem).get(this.field);
                yearOfCentury = (year < 0 ? -year : year) % 100;
            } catch (RuntimeException e) {
                // an unreadable value is printed as replacement characters
            }
        }
        if (yearOfCentury < 0) {
            appendable.append((char) 65533);
            appendable.append((char) 65533);
        } else {
            PaddedIntegers.append(appendable, yearOfCentury, 2);
        }
    }

    @Override
    public int matchAt(x4_2 bucket, CharSequence charSequence, int i) {
        int limit = charSequence.length() - i;
        if (this.signed) {
            int length = 0;
            boolean hasSignChar = false;
            boolean negative = false;
            while (length < limit) {
                char c = charSequence.charAt(i + length);
                // Only the first character may be a sign: '-' stays inside the counted length,
                // while '+' is stepped over by advancing i, so it is left out of the parsed text
                // but covered by the returned end.
                if (length == 0 && (c == '-' || c == '+')) {
                    negative = c == '-';
                    if (negative) {
                        length++;
                    } else {
                        // a leading '+' is skipped
                        i++;
                        limit--;
                    }
                    hasSignChar = true;
                    continue;
                }
                if (c < '0' || c > '9') {
                    break;
                }
                length++;
            }
            if (length == 0) {
                return ~i;
            }
            // exactly two unsigned digits are read as a two-digit year below
            if (hasSignChar || length != 2) {
                int end;
                int value;
                // Nine or more characters go through Integer.parseInt on the text, sign included;
                // shorter runs are accumulated by hand.
                if (length >= 9) {
                    end = length + i;
                    value = Integer.parseInt(charSequence.subSequence(i, end).toString());
                } else {
                    int start = negative ? i + 1 : i;
                    int accumulated;
                    try {
                        accumulated = charSequence.charAt(start) - '0';
                        end = length + i;
                    } catch (StringIndexOutOfBoundsException e) {
                        return ~i;
                    }
                    for (int pos = start + 1; pos < end; pos++) {
                        // (acc << 3) + (acc << 1) equals acc * 10. Example: "-123" starts after
                        // the sign and builds 1, 12, 123, stored as -123 with end i + 4.
                        accumulated = charSequence.charAt(pos) + ((accumulated << 3) + (accumulated << 1)) - '0';
                    }
                    value = negative ? -accumulated : accumulated;
                }
                bucket.saveField(this.field, value);
                return end;
            }
        } else if (Math.min(2, limit) < 2) {
            // Unsigned mode fails unless at least two characters remain.
            return ~i;
        }
        char first = charSequence.charAt(i);
        if (first < '0' || first > '9') {
            return ~i;
        }
        int tens = first - '0';
        char second = charSequence.charAt(i + 1);
        if (second < '0' || second > '9') {
            return ~i;
        }
        int twoDigits = (tens * 10) + (second - '0');
        int pivot = this.pivotYear;
        // A pivot year stored on the bucket overrides the one given at construction.
        Integer bucketPivot = bucket.pivotYear;
        if (bucketPivot != null) {
            pivot = bucketPivot;
        }
        int low = pivot - 50;
        int lowYearOfCentury;
        if (low >= 0) {
            lowYearOfCentury = low % 100;
        } else {
            // In Java low % 100 is negative for negative low, so this form yields the nonnegative
            // remainder. Example: low -30 gives (-29 % 100) + 99 = 70.
            lowYearOfCentury = ((low + 1) % 100) + 99;
        }
        // The result lies in low through low + 99. Example: pivot 2000 gives low 1950 and
        // lowYearOfCentury 50; "24" is below 50 and becomes 1950 + 100 - 50 + 24 = 2024, while
        // "75" becomes 1950 - 50 + 75 = 1975.
        bucket.saveField(this.field, ((low + (twoDigits < lowYearOfCentury ? 100 : 0)) - lowYearOfCentury) + twoDigits);
        return i + 2;
    }
}
