package app.lens2;

import java.io.IOException;
import java.util.Objects;

/** map: each value goes downstream as the mapper's result; a failing mapper ends the stream. */
public final class MapSubscriber<T, U> extends BaseFuseableSubscriber<T, U> {
    public final IoFunction<? super T, ? extends U> mapper;

    public MapSubscriber(Subscriber2<? super U> actual, IoFunction<? super T, ? extends U> mapper) {
        super(actual);
        this.mapper = mapper;
    }

    @Override
    public void onNext3(T t) {
        if (done) {
            return;
        }
        // In fusion mode downstream pulls the values through poll.
        if (sourceMode != 0) {
            downstream.onNext3(null);
            return;
        }
        U v;
        try {
            v = Objects.requireNonNull(mapper.apply2(t), "The mapper function returned a null value.");
        } catch (Throwable ex) {
            fail(ex);
            return;
        }
        downstream.onNext3(v);
    }

    @Override
    public U poll() throws IOException {
        T t = queue.poll();
        return t != null ? Objects.requireNonNull(mapper.apply2(t), "The mapper function returned a null value.") : null;
    }
}
