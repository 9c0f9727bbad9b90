package app.lens2;

// Missing from the first commit: TypedConsumer kind 2 (DisposingFactory's persistence events) tests an event
// for it besides RestoredResult; written as an empty marker from that test.
public final class SkippedResult extends ThrowawayBase {
}
