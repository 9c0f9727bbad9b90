/*
 * Contract for writing either a time instant, with its style, offset, chronology and locale, or a
 * partial value to an Appendable.
 */
package app.lens2;

import java.io.IOException;
import java.util.Locale;

public interface LensDateTimePrinter {
    int getMaxPrintedLength();

    void printTo(Appendable appendable, long time, BaseStyle baseStyle, int offset, com.belrorix.camerakit.internal.y1_2 chronology, Locale locale) throws IOException;

    void printPartial(Appendable appendable, SortableItem sortableItem, Locale locale) throws IOException;
}
