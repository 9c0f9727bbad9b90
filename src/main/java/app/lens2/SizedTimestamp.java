/*
 * Immutable pair of an int size and a long millisecond time value.
 */
package app.lens2;

public final class SizedTimestamp {
    public final int size;
    public final long timeMillis;

    public SizedTimestamp(int size, long timeMillis) {
        this.size = size;
        this.timeMillis = timeMillis;
    }
}
