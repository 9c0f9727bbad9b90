// Missing from the first commit; ProcessorErrorHandler and EventConsumerCases need it (the type their
// report sinks take, which gets ExceptionEvent and LensSwipe, both LongSupplierBase events).
package app.lens2;

/** An event for the reports sink, stamped with the time it happened. */
public interface ReportEvent extends TimestampSource {
}
