package app.lens2;

// Missing from the first commit; ZoneOffsetPrinterParser needs it: reads the two decimal digits at
// a position (the hours, minutes or seconds of an offset such as +05:30) as a number 0..99.
public final class DigitUtils {
    private DigitUtils() {
    }

    /** The two digits at {@code position} as a number; the caller has checked they are digits. */
    public static int parseTwoDigits(CharSequence text, int position) {
        int value = text.charAt(position) - '0';
        return ((value << 3) + (value << 1)) + text.charAt(position + 1) - '0';
    }
}
