package app.lens2;

// Missing from the first commit; TwoDigitYearField needs it: appends an int padded with leading
// zeros to the given width (the served Joda-Time FormatUtils does the work).

import java.io.IOException;

public final class PaddedIntegers {
    private PaddedIntegers() {
    }

    /** Appends value in decimal, padded with zeros to at least size digits. */
    public static void append(Appendable appendable, int value, int size) throws IOException {
        org.joda.time.format.FormatUtils.appendPaddedInteger(appendable, value, size);
    }
}
