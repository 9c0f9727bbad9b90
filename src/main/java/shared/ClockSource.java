package shared;

// Missing from the first commit: JsonSerializer keeps its clock as a ClockSource (no member of it is called;
// the time is read from SystemClock).
public interface ClockSource {
}
