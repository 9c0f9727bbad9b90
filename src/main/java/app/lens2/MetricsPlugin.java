// Missing from the first commit; needed by DefaultLensesComponent, whose business events and lens loading
// latency plugins report a stream's values to the session's reporter with the system clock.
package app.lens2;

/** The tree's FrameSource (mode 1: business events, mode 0: latency) under the caller's name. */
public class MetricsPlugin extends FrameSource {
    public MetricsPlugin(Observable upstream, EventSink listener, DurationConverter clock, int mode) {
        super(upstream, listener, clock, mode);
    }
}
