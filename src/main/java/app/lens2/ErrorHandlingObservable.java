/*
 * Wraps a source so that an error is first handed to a side-effect consumer and then sent
 * downstream. Each subscription wraps the downstream observer in an inner observer. That inner
 * observer forwards subscription, items and completion unchanged. If the consumer throws, the
 * original error is not lost: both are combined into one composite, unless the helper rethrows the
 * consumer's throwable.
 */
package app.lens2;

import common.ReactiveUtilsKt;

import com.belrorix.camerakit.internal.CompositeException;
import app.lens2.Observable;
import app.lens2.Disposable;
import app.lens2.LensObserver2;
import app.lens2.Subscribable2;

public final class ErrorHandlingObservable<T> extends Observable<T> {

    public final Subscribable2<T> source;
    public final ValueConsumer<? super Throwable> onError;

    public ErrorHandlingObservable(Subscribable2<T> source, ValueConsumer<? super Throwable> onError) {
        this.source = source;
        this.onError = onError;
    }

    @Override
    public void subscribeActual(LensObserver2<? super T> observer) {
        source.subscribe(new ErrorMappingObserver(observer));
    }

    public final class ErrorMappingObserver implements LensObserver2<T> {

        public final LensObserver2<? super T> downstream;

        public ErrorMappingObserver(LensObserver2<? super T> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onSubscribe(Disposable d) {
            downstream.onSubscribe(d);
        }

        @Override
        public void onNext(T t) {
            downstream.onNext(t);
        }

        @Override
        public void onError(Throwable e) {
            Throwable ex = e;
            try {
                // The consumer sees the original error; if it returns normally, downstream
                // receives that same error unchanged.
                onError.accept(e);
            } catch (final Throwable th) {
                // If the helper returns instead of rethrowing, downstream gets a composite of the
                // original error and the consumer's throwable, in that order.
                ReactiveUtilsKt.rethrowIfFatal(th);
                ex = new CompositeException(e, th);
            }
            downstream.onError(ex);
        }

        @Override
        public void onComplete() {
            downstream.onComplete();
        }
    }
}
