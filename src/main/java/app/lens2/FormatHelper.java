// Missing from the first commit; Stopwatch.toString needs it (it reads marker before formatting the
// elapsed value, as a static of the formatting helper read so that the class is initialized).
package app.lens2;

/**
 * The formatting helper whose static Stopwatch.toString reads; the first commit shows no other
 * member and nothing that sets marker.
 */
public final class FormatHelper {
    public static int marker;

    private FormatHelper() {
    }
}
