package app.lens2;

public interface PollableQueue<T> extends mw4<T> {
    @Override
    T poll();
}
