/*
 * nowMillis asks the wrapped DurationConverter for a reading in TimeUnit.NANOSECONDS and returns
 * that value unchanged.
 */
package app.lens2;

import java.util.concurrent.TimeUnit;

public final class NanoTimeSource extends TimeSource {
    public final DurationConverter converter;

    public NanoTimeSource(DurationConverter durationConverter) {
        this.converter = durationConverter;
    }

    @Override
    public long nowMillis() {
        return this.converter.convertDuration(TimeUnit.NANOSECONDS);
    }
}
