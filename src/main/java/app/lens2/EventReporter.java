// Missing from the first commit; needed by DefaultLensesComponent (and LensesComponentFactoryCases.kt),
// which take the session's operational and business metric reporters as EventReporters.
package app.lens2;

/**
 * A reporter of events of type T: the session's reporters (EventSink2, as SessionModule hands them out)
 * are ones, and the metrics plugin (FrameSource) takes one as its EventSink.
 */
public interface EventReporter<T> extends EventSink<T> {
}
