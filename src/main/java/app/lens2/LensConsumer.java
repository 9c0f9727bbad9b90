package app.lens2;

/**
 * Consumer of BaseState2 values that adds no methods of its own.
 */
public interface LensConsumer extends ValueConsumer<BaseState2> {
}
