/*
 * Mirrors the source's events but turns an error into a single replacement value followed by
 * completion. The value comes from the fallback function when one is set, otherwise from
 * defaultValue. Each subscription wraps the downstream observer in its own FallbackObserver.
 */
package app.lens2;

import common.ReactiveUtilsKt;

import com.belrorix.camerakit.internal.CompositeException;

public final class ErrorFallbackSingle<T> extends Observable<T> {
    public final Subscribable2<? extends T> source;

    public final IoFunction<? super Throwable, ? extends T> fallback;

    public final T defaultValue;

    public ErrorFallbackSingle(Subscribable2<? extends T> source,
                                 IoFunction<? super Throwable, ? extends T> fallback, T defaultValue) {
        this.source = source;
        this.fallback = fallback;
        this.defaultValue = defaultValue;
    }

    @Override
    public void subscribeActual(LensObserver2<? super T> observer) {
        source.subscribe(new FallbackObserver(observer));
    }

    /**
     * This is an inner class, so it reads fallback and defaultValue from the enclosing operator.
     */
    public final class FallbackObserver implements LensObserver2<T> {

        public final LensObserver2<? super T> downstream;

        public FallbackObserver(LensObserver2<? super T> observer) {
            this.downstream = observer;
        }

        @Override
        public void onSubscribe(Disposable d) {
            downstream.onSubscribe(d);
        }

        @Override
        public void onNext(T value) {
            downstream.onNext(value);
        }

        @Override
        public void onComplete() {
            downstream.onComplete();
        }

        @Override
        public void onError(Throwable e) {
            T v;

            if (fallback != null) {
                try {
                    v = fallback.apply2(e);
                } catch (Throwable ex) {
                    ReactiveUtilsKt.rethrowIfFatal(ex);
                    downstream.onError(new CompositeException(e, ex));
                    return;
                }
            } else {
                v = defaultValue;
            }

            // A null replacement, whether from fallback or from defaultValue, becomes a
            // NullPointerException whose cause is the original error.
            if (v == null) {
                NullPointerException t = new NullPointerException("Value supplied was null");
                t.initCause(e);
                downstream.onError(t);
                return;
            }

            // Completion follows right after the replacement value.
            downstream.onNext(v);
            downstream.onComplete();
        }

    }

}
