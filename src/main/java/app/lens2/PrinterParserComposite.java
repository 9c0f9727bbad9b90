/*
 * Combines an ordered list of printers and parsers into one object that is both. The constructor
 * reads the list as pairs, puts printer entries and parser entries into separate arrays, and
 * splices in the arrays of any nested composite, so the result is flat. Each side also stores the
 * sum of its children's lengths. If a side is empty or has a null entry, its array is null, and
 * that side's print or match methods throw UnsupportedOperationException. Printing runs the
 * children in order into one Appendable, and matching passes the position from each parser to the
 * next.
 */
package app.lens2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class PrinterParserComposite implements LensDateTimePrinter, TextMatcher {

    public final LensDateTimePrinter[] printers;
    public final int printedLength;

    public final TextMatcher[] parsers;
    public final int parsedLength;

    /**
     * Constructs an instance.
     *
     * @param elementPairs  the list of elements, size must be even, not null
     */
    public PrinterParserComposite(List<Object> elementPairs) {
        super();
        List<Object> printerList = new ArrayList<Object>();
        List<Object> parserList = new ArrayList<Object>();
        // Even indexes hold printers and odd indexes hold parsers; for example, [p1, q1, p2, q2]
        // gives printers [p1, p2] and parsers [q1, q2]. An odd-sized list makes get(i + 1) throw
        // IndexOutOfBoundsException.
        for (int i = 0, len = elementPairs.size(); i < len; i += 2) {
            Object element = elementPairs.get(i);
            if (element instanceof PrinterParserComposite) {
                LensDateTimePrinter[] innerPrinters = ((PrinterParserComposite) element).printers;
                // A nested composite whose printer side is null adds no entries, so by itself it
                // does not make this side null.
                if (innerPrinters != null) {
                    for (int j = 0; j < innerPrinters.length; j++) {
                        printerList.add(innerPrinters[j]);
                    }
                }
            } else {
                printerList.add(element);
            }
            element = elementPairs.get(i + 1);
            if (element instanceof PrinterParserComposite) {
                TextMatcher[] innerParsers = ((PrinterParserComposite) element).parsers;
                if (innerParsers != null) {
                    for (int j = 0; j < innerParsers.length; j++) {
                        parserList.add(innerParsers[j]);
                    }
                }
            } else {
                parserList.add(element);
            }
        }
        // A single null entry disables the whole printer side, not just that position.
        if (printerList.contains(null) || printerList.isEmpty()) {
            this.printers = null;
            this.printedLength = 0;
        } else {
            int len = printerList.size();
            int appendedLength = 0;
            this.printers = new LensDateTimePrinter[len];
            for (int i = 0; i < len; i++) {
                LensDateTimePrinter printer = (LensDateTimePrinter) printerList.get(i);
                // The maximum printed length is the sum of the children's lengths; for example,
                // children with 4 and 2 give 6.
                appendedLength += printer.getMaxPrintedLength();
                this.printers[i] = printer;
            }
            this.printedLength = appendedLength;
        }
        // The parser side follows the same null and empty rule, independently of the printer side.
        if (parserList.contains(null) || parserList.isEmpty()) {
            this.parsers = null;
            this.parsedLength = 0;
        } else {
            int len = parserList.size();
            int appendedLength = 0;
            this.parsers = new TextMatcher[len];
            for (int i = 0; i < len; i++) {
                TextMatcher parser = (TextMatcher) parserList.get(i);
                // The match count is the sum of the children's counts.
                appendedLength += parser.getMatchCount();
                this.parsers[i] = parser;
            }
            this.parsedLength = appendedLength;
        }
    }

    @Override
    public int getMaxPrintedLength() {
        return printedLength;
    }

    @Override
    public void printTo(
            Appendable buf, long instant, BaseStyle chrono,
            int displayOffset, com.belrorix.camerakit.internal.y1_2 displayZone, Locale locale) throws IOException {
        LensDateTimePrinter[] printers = this.printers;
        if (printers == null) {
            // Reached when the printer side was disabled at construction.
            throw new UnsupportedOperationException();
        }
        // A null locale is replaced once by the JVM default, and every child receives that same
        // locale.
        if (locale == null) {
            locale = Locale.getDefault();
        }
        for (LensDateTimePrinter printer : printers) {
            printer.printTo(buf, instant, chrono, displayOffset, displayZone, locale);
        }
    }

    @Override
    public void printPartial(
            Appendable buf, SortableItem instant, Locale locale) throws IOException {
        LensDateTimePrinter[] printers = this.printers;
        if (printers == null) {
            throw new UnsupportedOperationException();
        }
        if (locale == null) {
            locale = Locale.getDefault();
        }
        for (LensDateTimePrinter printer : printers) {
            printer.printPartial(buf, instant, locale);
        }
    }

    @Override
    public int getMatchCount() {
        return parsedLength;
    }

    @Override
    public int matchAt(com.belrorix.camerakit.internal.x4_2 lensDateTimeParser, CharSequence text, int position) {
        TextMatcher[] parsers = this.parsers;
        if (parsers == null) {
            throw new UnsupportedOperationException();
        }
        int length = parsers.length;
        // stops as soon as a parser reports failure with a negative position
        for (int i = 0; i < length && position >= 0; i++) {
            // Each parser starts where the previous one ended; for example, starting at 0, a first
            // parser returning 4 hands 4 to the second. A negative result is returned unchanged.
            position = parsers[i].matchAt(lensDateTimeParser, text, position);
        }
        return position;
    }

}
