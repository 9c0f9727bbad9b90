package app.lens2;

import android.os.SystemClock;

import java.util.concurrent.TimeUnit;

/**
 * The SDK's clock: the time in the unit asked for. {@link #INSTANCE} counts from boot and never
 * goes back, for durations and for the start times that they are measured from.
 */
public interface Clock extends DurationConverter {

    Clock INSTANCE = unit -> unit.convert(SystemClock.elapsedRealtimeNanos(), TimeUnit.NANOSECONDS);

    default long now(TimeUnit unit) {
        return convertDuration(unit);
    }
}
