package app.lens2;

/**
 * Declares no methods. T only tags implementing types at compile time.
 */
public interface TypedMarker3<T> {
}
