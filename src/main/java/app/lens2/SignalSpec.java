package app.lens2;

/** Marker of a signal description; NoOpSignal is the empty one. */
public interface SignalSpec {
}
