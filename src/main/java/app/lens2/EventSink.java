package app.lens2;

public interface EventSink<T> extends ValueConsumer<T> {
}
