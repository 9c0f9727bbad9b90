// Stand-in for Firebase Performance's Timer (com.google.firebase:firebase-perf), which no registry
// here serves, under the name the code gives it (app.instrument.network reads it): a start point in
// wall-clock micros (u) and in elapsed-realtime micros, and the micros elapsed since that start.
package timing;

import android.os.SystemClock;

import java.util.concurrent.TimeUnit;

public class Timer {
    /** Wall-clock time of the start point, in microseconds since the epoch. */
    public long u;
    /** Elapsed realtime of the start point, in microseconds; durations are measured on this clock. */
    public long elapsedMicros;

    public Timer() {
        reset();
    }

    /** Moves the start point to now. */
    public void reset() {
        u = TimeUnit.MILLISECONDS.toMicros(System.currentTimeMillis());
        elapsedMicros = TimeUnit.NANOSECONDS.toMicros(SystemClock.elapsedRealtimeNanos());
    }

    /** Microseconds elapsed since the start point. */
    public long getDurationMicros() {
        return TimeUnit.NANOSECONDS.toMicros(SystemClock.elapsedRealtimeNanos()) - elapsedMicros;
    }
}
