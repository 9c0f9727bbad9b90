package app.lens2;

/**
 * A SliceableList of Double values that declares no members of its own.
 */
public interface DoubleProvider extends SliceableList<Double> {
}
