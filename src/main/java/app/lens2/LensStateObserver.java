package app.lens2;

/**
 * ValueSink fixed to LensButtonConfiguration values (the lens button's configuration, which
 * FilteringConsumer kind 4 hands to it), with no added methods.
 */
public interface LensStateObserver extends ValueSink<LensButtonConfiguration> {}
