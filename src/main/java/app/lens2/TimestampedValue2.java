/*
 * Immutable pair of a timestamp and a count, both set at construction.
 */
package app.lens2;

public final class TimestampedValue2 {

    public final int count;

    public final long timestamp;

    public TimestampedValue2(long timestamp, int count) {
        this.timestamp = timestamp;
        this.count = count;
    }
}
