package app.lens2;

public interface EventSink2<T> {
    void accept(T t);
}
