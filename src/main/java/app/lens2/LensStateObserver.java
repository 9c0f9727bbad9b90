package app.lens2;

/**
 * ValueSink fixed to LensState values, with no added methods.
 */
public interface LensStateObserver extends ValueSink<LensState> {}
