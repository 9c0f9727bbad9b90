/*
 * Prints and parses a time-zone offset in milliseconds as a sign followed by hours and, depending
 * on settings and input, minutes, seconds and milliseconds. minFields and maxFields bound how many
 * of those four parts printTo writes. withColon adds ':' and '.' separators, and zoneName replaces
 * a zero offset when printing. matchAt parses the same form, accepts noOffsetText as a zero
 * offset, and returns the new position or the complement of the failing one.
 */
package app.lens2;

import java.io.IOException;
import java.util.Locale;

public class ZoneOffsetPrinterParser implements LensDateTimePrinter, TextMatcher {
    public final String zoneName;

    public final int minFields;

    public final int maxFields;

    public final boolean withColon;
    public final String noOffsetText;

    public ZoneOffsetPrinterParser(String zoneName, String noOffsetText, boolean withColon, int minFields, int maxFields) {
        this.zoneName = zoneName;
        this.noOffsetText = noOffsetText;
        this.withColon = withColon;
        // minFields must be at least 1 and no greater than maxFields; a minFields above 4 clamps
        // both limits to 4, e.g. (5, 7) becomes (4, 4).
        if (minFields <= 0 || maxFields < minFields) {
            throw new IllegalArgumentException();
        } else if (minFields > 4) {
            minFields = 4;
            maxFields = 4;
        }
        this.minFields = minFields;
        this.maxFields = maxFields;
    }

    @Override
    public int getMaxPrintedLength() {

        // Shift binds looser than addition, so this is (minFields + 1) * 2; e.g. minFields 2 gives
        // 6, and the colon case adds minFields - 1 for 7.
        int seconds = minFields + 1 << 1;
        if (withColon) {

            seconds += minFields - 1;
        }

        // A zone name longer than the numeric form sets the maximum instead.
        if (zoneName != null && zoneName.length() > seconds) {
            return zoneName.length();
        }

        return seconds;
    }

    @Override
    public void printPartial(Appendable appendable, SortableItem item, Locale locale) {
        // nothing to do
    }

    @Override
    public void printTo(Appendable appendable, long millis, BaseStyle chronology, int offset,
            com.belrorix.camerakit.internal.y1_2 displayZone, Locale locale)
            throws IOException {

        // Without a display zone nothing is printed.
        if (displayZone == null) {
            return;
        }
        if (offset == 0 && zoneName != null) {
            appendable.append(zoneName);
            return;
        }
        // The sign is written once and the offset made positive, so each part below is computed
        // from its magnitude.
        if (offset >= 0) {
            appendable.append('+');
        } else {
            appendable.append('-');
            offset = -offset;
        }

        // Example: -19800000 prints '-', then 5 hours as 05; 1800000 remains, which gives 30
        // minutes, so with a colon and maxFields 2 the output is -05:30.
        int hours = (offset) / 3600000;

        org.joda.time.format.FormatUtils.appendPaddedInteger(appendable, hours, 2);
        if (maxFields == 1) {
            return;
        }
        offset -= hours * 3600000;
        // A part is dropped when the remainder is zero, but only after minFields parts have been
        // printed; e.g. +3600000 with a colon stops at +01 when minFields is 1 and prints +01:00
        // when it is 2.
        if (offset == 0 && minFields <= 1) {
            return;
        }
        int minutes = (offset) / 60000;

        if (withColon) {
            appendable.append(':');
        }
        org.joda.time.format.FormatUtils.appendPaddedInteger(appendable, minutes, 2);
        if (maxFields == 2) {
            return;
        }
        offset -= minutes * 60000;
        if (offset == 0 && minFields <= 2) {
            return;
        }
        int seconds = (offset) / 1000;

        if (withColon) {
            appendable.append(':');
        }
        org.joda.time.format.FormatUtils.appendPaddedInteger(appendable, seconds, 2);
        if (maxFields == 3) {
            return;
        }
        offset -= seconds * 1000;
        if (offset == 0 && minFields <= 3) {
            return;
        }

        // Milliseconds get a '.' separator only in colon style and are padded to three digits.
        if (withColon) {
            appendable.append('.');
        }
        org.joda.time.format.FormatUtils.appendPaddedInteger(appendable, offset, 3);
    }

    @Override
    public int getMatchCount() {
        return getMaxPrintedLength();
    }

    /**
     * Counts consecutive ASCII digits from pos, stopping at a non-digit, at max or at the end of
     * text; returns 0 when the first character is not a digit.
     */
    public final int parseDigits(CharSequence text, int pos, int max) {
        int size = 0;

        int len = Math.min(text.length() - pos, max);
        for (; len > 0; len--) {
            char c = text.charAt(pos + size);
            if (c < '0' || c > '9') {
                break;
            }
            size++;
        }
        return size;
    }

    @Override
    public int matchAt(com.belrorix.camerakit.internal.x4_2 context, CharSequence text, int position) {
        // limit is the number of characters left from position.
        int limit = text.length() - position;
        if (noOffsetText != null) {
            // An empty noOffsetText yields zero when the text ends here or does not start with a
            // sign; a non-empty one is matched case-insensitively and consumed.
            if (noOffsetText.length() == 0) {
                // The noOffsetText is empty string, let's return 0 for the next parsing step
                if (limit <= 0) {
                    context.d(0);
                    return position;
                }
                // return if to-parse string does not start with sign
                char sign = text.charAt(position);
                if (sign != '-' && sign != '+') {
                    context.d(0);
                    return position;
                }
            } else if (MultiModeWrapper.regionMatchesIgnoreCase(text, position, noOffsetText)) {
                context.d(0);
                return position + noOffsetText.length();
            }
        }
        // At least a sign and one more character are needed; failures return ~position, a negative
        // value that encodes where parsing stopped.
        if (limit <= 1) {
            return ~position;
        }

        boolean negative = false;
        char sign = text.charAt(position);
        if (sign == '-') {
            negative = true;
        } else if (sign != '+') {
            return ~position;
        }
        // length tracks the characters still unread, so each charAt below runs only while length
        // is positive.
        int length = --limit;
        int size = parseDigits(text, ++position, 2);
        if (size < 2) {
            return ~position;
        }
        // Hours need exactly two digits and must be at most 23.
        int hours = DigitUtils.parseTwoDigits(text, position);
        if (hours > 23) {
            return ~position;
        }
        int offset = hours * 3600000;
        length -= size;
        position += size;
        if (length <= 0) {
            context.d(negative ? -offset : offset);
            return position;
        }

        // The separator found after the hours, not the withColon field, decides whether later
        // separators are required.
        boolean withColon = false;
        sign = text.charAt(position);
        if (sign == ':') {
            withColon = true;
            length--;
            position++;
        } else if (sign > '9' || sign < '0') {
            context.d(negative ? -offset : offset);
            return position;
        }
        size = parseDigits(text, position, 2);
        // Without colons, missing digits simply end the offset; after a colon, two digits are
        // mandatory.
        if (size == 0 && !withColon) {
            context.d(negative ? -offset : offset);
            return position;
        }
        if (size < 2) {
            return ~position;
        }
        hours = DigitUtils.parseTwoDigits(text, position);
        if (hours > 59) {
            return ~position;
        }
        // Worked case: '+05:30' gives 5 hours (18000000), a colon, then 30 minutes (1800000 more),
        // ending at position 6 with 19800000.
        offset += hours * 60000;
        length -= size;
        position += size;
        if (length <= 0) {
            context.d(negative ? -offset : offset);
            return position;
        }

        if (withColon) {
            if (text.charAt(position) != ':') {
                context.d(negative ? -offset : offset);
                return position;
            }
            length--;
            position++;
        }
        size = parseDigits(text, position, 2);
        if (size == 0 && !withColon) {
            context.d(negative ? -offset : offset);
            return position;
        }
        if (size < 2) {
            return ~position;
        }
        hours = DigitUtils.parseTwoDigits(text, position);
        if (hours > 59) {
            return ~position;
        }
        offset += hours * 1000;
        length -= size;
        position += size;
        if (length <= 0) {
            context.d(negative ? -offset : offset);
            return position;
        }

        if (withColon) {
            // In colon style the fraction may follow either '.' or ','.
            if (text.charAt(position) != '.' && text.charAt(position) != ',') {
                context.d(negative ? -offset : offset);
                return position;
            }
            length--;
            position++;
        }
        size = parseDigits(text, position, 3);
        if (size == 0 && !withColon) {
            context.d(negative ? -offset : offset);
            return position;
        }
        if (size < 1) {
            return ~position;
        }
        // Fraction digits are weighted 100, 10 and 1, so '.5' adds 500 ms and '.05' adds 50.
        offset += (text.charAt(position++) - '0') * 100;
        if (size > 1) {
            offset += (text.charAt(position++) - '0') * 10;
            if (size > 2) {
                offset += (text.charAt(position++) - '0');
            }
        }
        context.d(negative ? -offset : offset);
        return position;
    }
}
