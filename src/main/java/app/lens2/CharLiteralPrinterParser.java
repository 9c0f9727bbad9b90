package app.lens2;

import com.belrorix.camerakit.internal.x4_2;
import com.belrorix.camerakit.internal.y1_2;

import java.io.IOException;
import java.util.Locale;

// Missing from the first commit; MultiModeWrapper's formatter builder (appendLiteral, and
// appendLiterals for a one-char string) needs it: a single literal char of a date-time format,
// the one-char form of LiteralPrinterParser.
public class CharLiteralPrinterParser implements LensDateTimePrinter, TextMatcher {
    public final char literal;

    public CharLiteralPrinterParser(char literal) {
        this.literal = literal;
    }

    @Override
    public int getMaxPrintedLength() {
        return 1;
    }

    @Override
    public void printTo(Appendable buf, long instant, BaseStyle chrono, int displayOffset, y1_2 displayZone, Locale locale) throws IOException {
        buf.append(this.literal);
    }

    @Override
    public void printPartial(Appendable buf, SortableItem instant, Locale locale) throws IOException {
        buf.append(this.literal);
    }

    @Override
    public int getMatchCount() {
        return 1;
    }

    /**
     * Matches the char ignoring case, as LiteralPrinterParser does for a string: returns the
     * position after it, or the complement of the position at the end of the text or on a
     * different char.
     */
    @Override
    public int matchAt(x4_2 parsePosition, CharSequence text, int position) {
        if (position >= text.length()) {
            return ~position;
        }
        char c = text.charAt(position);
        char expected = this.literal;
        if (c != expected) {
            // Upper case, then the lower case of that, as MultiModeWrapper.regionMatchesIgnoreCase.
            char upper = Character.toUpperCase(c);
            char expectedUpper = Character.toUpperCase(expected);
            if (upper != expectedUpper && Character.toLowerCase(upper) != Character.toLowerCase(expectedUpper)) {
                return ~position;
            }
        }
        return position + 1;
    }
}
