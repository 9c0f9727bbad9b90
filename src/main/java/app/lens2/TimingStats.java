// Missing from the first commit; the recorder (internal.q8_2, field K) keeps it and ElapsedTimeTask fills it
// when a setup step completes: how long the video setup (first) and the audio setup (second) took.
package app.lens2;

public final class TimingStats {
    public long firstElapsedMs;
    public long secondElapsedMs;
}
