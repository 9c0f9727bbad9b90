/*
 * Immutable holder pairing a LensScale with start and end times in milliseconds.
 */
package app.lens2;

public final class TimestampedValue {
    public final long endMillis;
    public final LensScale source;
    public final long startMillis;

    public TimestampedValue(LensScale source, long startMillis, long endMillis) {
        this.source = source;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
    }
}
