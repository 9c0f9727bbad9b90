package shared;

// Missing from the first commit: JsonSerializer casts its clock to it before it reads
// SystemClock.elapsedRealtime() (no member of it is called).
public final class SystemClockSource implements ClockSource {
}
