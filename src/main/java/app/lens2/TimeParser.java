/*
 * Static helpers for subtitle timing text: one turns a colon-separated timecode with an optional
 * fraction into microseconds, the other turns a percentage string into a fraction.
 */
package app.lens2;

import com.google.android.exoplayer2.util.Util;
import java.util.regex.Pattern;

public abstract class TimeParser {

    public static final int RESERVED;

    static {
        RESERVED = 0;
        // The compiled pattern is not kept.
        Pattern.compile("^NOTE([ \t].*)?$");
    }

    public static long parseTimecodeUs(String timeString) {
        int sdkInt = Util.SDK_INT;
        String[] parts = timeString.split("\\.", 2);
        String[] subparts = parts[0].split(":", -1);
        long svttTimestampUs = 0;
        // Colon parts accumulate in base 60, so any number of them works. "01:02.500" gives 1 * 60
        // + 2 = 62 seconds, then 62000 ms; adding the 500 after the dot gives 62500 ms, returned
        // as 62500000 µs. The fraction is added as a whole count of milliseconds.
        for (String s : subparts) svttTimestampUs = svttTimestampUs * 60 + Long.parseLong(s);

        svttTimestampUs *= 1000;
        if (parts.length == 2) svttTimestampUs += Long.parseLong(parts[1]);
        return svttTimestampUs * 1000;
    }

    public static float parsePercent(String s) {
        // "50%" yields 0.5. A missing % throws NumberFormatException, as does a non-numeric value
        // before it.
        if (!s.endsWith("%")) throw new NumberFormatException("Percentages must end with %");
        float percent = Float.parseFloat(s.substring(0, s.length() - 1));
        return percent / 100;
    }
}
