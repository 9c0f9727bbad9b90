/*
 * Reads a run of decimal digits, with an optional leading sign, from text at a given position and
 * stores the int in the parse context under the configured field. matchAt returns the position
 * after the digits on success, or the bitwise complement of the start position on failure, so
 * callers can tell failure by a negative result.
 */
package app.lens2;

/**
 * Prints and parses a numeric date-time field.
 */
public abstract class IntParser implements LensDateTimePrinter, TextMatcher {
    /** Whether to allow a leading sign. */
    public final boolean allowSign;

    /** The field being formatted. */
    public final ChronologyProvider field;

    /** The maximum number of digits. */
    public final int maxDigits;

    public IntParser(ChronologyProvider field, int maxDigits, boolean allowSign) {
        this.field = field;
        this.maxDigits = maxDigits;
        this.allowSign = allowSign;
    }

    @Override
    public int getMatchCount() {
        return maxDigits;
    }

    @Override
    public int matchAt(com.belrorix.camerakit.internal.x4_2 context, CharSequence text, int position) {
        int oldPos = position;
        // At most maxDigits characters are read, fewer near the end of the text.
        int limitPos = Math.min(maxDigits, text.length() - position);

        int count = 0;
        int remainPos = 0;
        int negative = 0;
        while (remainPos < limitPos) {
            char ch = text.charAt(position + remainPos);
            if (remainPos == 0 && (ch == '-' || ch == '+') && allowSign) {
                negative = ch == '-' ? 1 : 0;
                count = ch == '+' ? 1 : 0;
                // a sign only counts when a digit follows it
                if (remainPos + 1 < limitPos) {
                    char next = text.charAt(position + remainPos + 1);
                    if (next >= '0' && next <= '9') {
                        remainPos++;
                        // The sign does not use up a digit slot, so the limit grows by one, still
                        // capped by the text end.
                        limitPos = Math.min(limitPos + 1, text.length() - position);
                        continue;
                    }
                }
            } else if (ch >= '0' && ch <= '9') {
                remainPos++;
                continue;
            }
            break;
        }
        if (remainPos == 0) {
            return ~oldPos;
        }
        int value;
        int newPos;
        // Runs of nine or more characters, sign included, go to Integer.parseInt, which throws
        // NumberFormatException for values beyond int range; a leading plus is skipped first.
        if (remainPos >= 9) {
            if (count == 0) {
                newPos = position + remainPos;
                value = Integer.parseInt(text.subSequence(position, newPos).toString());
            } else {
                newPos = position + remainPos;
                value = Integer.parseInt(text.subSequence(position + 1, newPos).toString());
            }
        } else {
            int start = (negative != 0 || count != 0) ? position + 1 : position;
            try {
                value = text.charAt(start) - '0';
                newPos = position + remainPos;
            } catch (StringIndexOutOfBoundsException e) {
                return ~oldPos;
            }
            for (int i = start + 1; i < newPos; i++) {
                // Multiplies by ten as (value << 3) + (value << 1); with maxDigits 2 and text
                // "-5x", the sign and 5 are read, value ends as -5 and position + 2 is returned.
                value = ((value << 3) + (value << 1)) + text.charAt(i) - '0';
            }
            if (negative != 0) {
                value = -value;
            }
        }
        context.saveField(field, value);
        return newPos;
    }
}
