package shared;

import android.os.SystemClock;

import app.lens2.TimeSource;

// Missing from the first commit: JsonSerializer casts its clock to it before it reads
// SystemClock.elapsedRealtime(); the recorder's clock (q8_2.c) is cast to it and to TimeSource.
public final class SystemClockSource extends TimeSource implements ClockSource {
    @Override
    public long nowMillis() {
        return SystemClock.elapsedRealtime();
    }
}
