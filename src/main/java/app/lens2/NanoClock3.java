/*
 * TimeSource whose nowMillis returns the raw System.nanoTime() reading.
 */
package app.lens2;

public final class NanoClock3 extends TimeSource {
    @Override
    public long nowMillis() {
        int defaultFlags = Defaults4.DEFAULT_FLAGS;
        return System.nanoTime();
    }
}
