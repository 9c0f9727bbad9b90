package app.lens2;

public interface EventSink<T> extends ValueConsumer<T> {
    /** Hands the value on as accept does (RouteConsumer's name for it). */
    default void dispatch(T value) {
        accept(value);
    }
}
