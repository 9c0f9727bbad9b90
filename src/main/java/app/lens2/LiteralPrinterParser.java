/*
 * Prints a fixed literal whatever the instant, chronology, offset, zone or locale, and parses by
 * matching that literal case-insensitively.
 */
package app.lens2;

import com.belrorix.camerakit.internal.x4_2;
import com.belrorix.camerakit.internal.y1_2;

import java.io.IOException;
import java.util.Locale;

public class LiteralPrinterParser implements LensDateTimePrinter, TextMatcher {
    public final String literal;

    public LiteralPrinterParser(String literal) {
        this.literal = literal;
    }

    @Override
    public int getMaxPrintedLength() {
        return this.literal.length();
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
        return this.literal.length();
    }

    @Override
    public int matchAt(x4_2 parsePosition, CharSequence text, int position) {
        // On a match the result is the position just past the literal, so "T" at 10 gives 11. On a
        // miss it is the bitwise complement of the position, -(position+1), so 10 gives -11, and a
        // negative result marks failure there.
        if (MultiModeWrapper.regionMatchesIgnoreCase(text, position, this.literal)) {
            return this.literal.length() + position;
        }
        return position ^ -1;
    }
}
