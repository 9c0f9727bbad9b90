/*
 * Applies mapper to each value for a downstream that reports whether it accepted each one. onNext3
 * forwards the mapped value, test returns whether the downstream took it, and poll maps values
 * pulled from a fused queue.
 */
package app.lens2;

import java.io.IOException;
import java.util.Objects;

/** map toward a downstream that tests values: test reports whether downstream took the result. */
public final class MapConditionalSubscriber<T, U> extends BaseFuseableSubscriber<T, U> implements ValuePredicate<T> {
    public final ValuePredicate<? super U> actual;
    public final IoFunction<? super T, ? extends U> mapper;

    public MapConditionalSubscriber(ValuePredicate<? super U> actual, IoFunction<? super T, ? extends U> mapper) {
        super(actual);
        this.actual = actual;
        this.mapper = mapper;
    }

    @Override
    public void onNext3(T t) {
        if (done) {
            return;
        }
        if (sourceMode != 0) {
            // In a fusion mode values are drained through poll, so only a null signal goes
            // downstream here.
            downstream.onNext3(null);
            return;
        }
        U v;
        try {
            // A thrown exception or a null mapper result goes to fail instead of downstream.
            v = Objects.requireNonNull(mapper.apply2(t), "The mapper function returned a null value.");
        } catch (Throwable ex) {
            fail(ex);
            return;
        }
        downstream.onNext3(v);
    }

    @Override
    public boolean test(T t) {
        if (done) {
            return false;
        }
        if (sourceMode != 0) {
            return actual.test(null);
        }
        U v;
        try {
            v = Objects.requireNonNull(mapper.apply2(t), "The mapper function returned a null value.");
        } catch (Throwable ex) {
            fail(ex);
            // After a failure the item counts as consumed.
            return true;
        }
        return actual.test(v);
    }

    @Override
    public U poll() throws IOException {
        T t = queue.poll();
        // An empty queue yields null; errors from the mapper here reach the draining caller rather
        // than going through fail.
        return t != null ? Objects.requireNonNull(mapper.apply2(t), "The mapper function returned a null value.") : null;
    }
}
