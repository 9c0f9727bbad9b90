package app.lens2;

/**
 * A configuration handed to a view through {@link ValueSink#accept2}.
 */
public interface SinkValue {
}
