/*
 * Observer that applies one of three transformers to each item on its way downstream: a predicate
 * that filters, a consumer run after the item is passed on, or a function that maps. The
 * constructor overload picks kind, and every cast of transformer relies on that pairing. When
 * fusion is active, onNext skips the transformer and forwards null, or the raw value for the
 * consumer kind. The transformer then runs inside poll as items are pulled from the queue.
 */
package app.lens2;

import java.io.IOException;
import java.util.Objects;

public final class TransformSubscriber<T> extends FuseableObserver<T, T> {
    public final Object transformer;

    /**
     * 0 for the predicate, 1 for the consumer, 2 for the function; set once by the constructor.
     */
    public final int kind;

    public TransformSubscriber(final LensObserver2 downstream, final ItemPredicate transformer) {
        super(downstream);
        this.kind = 0;
        this.transformer = transformer;
    }

    public TransformSubscriber(final LensObserver2 downstream, final ValueConsumer transformer) {
        super(downstream);
        this.kind = 1;
        this.transformer = transformer;
    }

    public TransformSubscriber(LensObserver2 downstream, IoFunction transformer) {
        super(downstream);
        this.kind = 2;
        this.transformer = transformer;
    }

    @Override
    public void onNext(Object value) {
        switch (kind) {
            case 0: {
                if (this.fusionMode == 0) {
                    boolean b;
                    try {
                        // An exception from the predicate goes to fail and the item is dropped; a
                        // false result drops it silently.
                        b = ((ItemPredicate) this.transformer).test(value);
                    } catch (Throwable ex) {
                        this.fail(ex);
                        return;
                    }
                    if (!b) {
                        return;
                    }
                    downstream.onNext((T) value);
                } else {
                    downstream.onNext(null);
                }
                break;
            }
            case 1: {
                // The value is forwarded first, so a consumer exception arrives after the
                // downstream already has the item.
                downstream.onNext((T) value);
                if (this.fusionMode == 0) {
                    try {
                        ((ValueConsumer) this.transformer).accept(value);
                    } catch (Throwable ex) {
                        this.fail(ex);
                    }
                }
                break;
            }
            default: {
                // The mapping kind ignores items that arrive after done is set.
                if (!done) {
                    if (this.fusionMode != 0) {
                        downstream.onNext(null);
                    } else {
                        Object result;
                        try {
                            result = ((IoFunction) this.transformer).apply2(value);
                            // A null mapping result becomes a NullPointerException and goes to
                            // fail like any other mapper error.
                            Objects.requireNonNull(result, "The mapper function returned a null value.");
                        } catch (Throwable ex) {
                            this.fail(ex);
                            return;
                        }
                        downstream.onNext((T) result);
                    }
                }
                break;
            }
        }
    }

    @Override
    public int requestFusion(final int mode) {
        switch (kind) {
            case 0: {
                return this.requestTransitiveFusion(mode);
            }
            case 1: {
                return this.requestTransitiveFusion(mode);
            }
            default: {
                return this.requestTransitiveFusion(mode);
            }
        }
    }

    @Override
    public T poll() throws IOException {
        switch (kind) {
            case 0: {
                // Keeps polling until a value passes the predicate or the queue is empty (null),
                // so rejected values are consumed and skipped.
                do {
                    final Object v = this.queue.poll();
                    if (v == null || ((ItemPredicate) this.transformer).test(v)) {
                        return (T) v;
                    }
                } while (true);
            }
            case 1: {
                final Object v = this.queue.poll();
                // The consumer runs only for real values, not for the null that marks an empty
                // queue.
                if (v != null) {
                    ((ValueConsumer) this.transformer).accept(v);
                }
                return (T) v;
            }
            default: {
                final Object v = this.queue.poll();
                final Object u;
                if (v != null) {
                    // Exceptions from the function propagate out of poll to its caller, unlike in
                    // onNext, where they go to fail.
                    u = ((IoFunction) this.transformer).apply2(v);
                    Objects.requireNonNull(u, "The mapper function returned a null value.");
                } else {
                    u = null;
                }
                return (T) u;
            }
        }
    }
}
