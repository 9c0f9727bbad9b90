/*
 * Prints one integer field without padding and reports maxDigits as its longest output. A
 * RuntimeException while reading the field makes both print methods write U+FFFD, the replacement
 * character, instead.
 */
package app.lens2;

import java.io.IOException;
import java.util.Locale;

public class TextFieldPrinter extends IntParser {
    public TextFieldPrinter(ChronologyProvider chronologyProvider, int maxDigits, boolean flag) {
        super(chronologyProvider, maxDigits, flag);
    }

    @Override
    public int getMaxPrintedLength() {
        return this.maxDigits;
    }

    @Override
    public void printTo(Appendable appendable, long instant, BaseStyle columnStyle, int contentWidth, com.belrorix.camerakit.internal.y1_2 dateTimeZone, Locale locale) throws IOException {
        try {
            // Resolves the field against columnStyle, reads its value at instant and appends it
            // without leading zeros, for example 7 rather than 07.
            org.joda.time.format.FormatUtils.appendUnpaddedInteger(appendable, this.field.getField(columnStyle).get(instant));
        } catch (RuntimeException e) {
            // Only RuntimeException is caught; an IOException from the appendable still
            // propagates.
            appendable.append('\ufffd');
        }
    }

    @Override
    public void printPartial(Appendable appendable, SortableItem sortableItem, Locale locale) throws IOException {
        com.belrorix.camerakit.internal.g5_2 partial = (com.belrorix.camerakit.internal.g5_2) sortableItem;
        // A partial that lacks this field also prints U+FFFD, the same as a failed read.
        if (partial.i(this.field)) {
            try {
                org.joda.time.format.FormatUtils.appendUnpaddedInteger(appendable, partial.f(this.field));
            } catch (RuntimeException e) {
                appendable.append('\ufffd');
            }
        } else {
            appendable.append('\ufffd');
        }
    }
}
