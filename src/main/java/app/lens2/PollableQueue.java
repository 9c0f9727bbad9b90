package app.lens2;

public interface PollableQueue<T> extends SimpleQueue<T> {
    @Override
    T poll();
}
