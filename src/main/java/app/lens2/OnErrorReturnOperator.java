/*
 * Relays values and completion from the source unchanged and turns an error into one last value
 * followed by completion. subscribeActual wraps the downstream observer in OnErrorReturnObserver,
 * which hands itself downstream as the disposable and forwards dispose and isDisposed to the
 * upstream one.
 */
package app.lens2;

import common.ReactiveUtilsKt;

import com.belrorix.camerakit.internal.DisposableHelper;
import com.belrorix.camerakit.internal.CompositeException;

/**
 * onErrorReturn: relays the source; an error becomes the function's value, then completion
 * (OnErrorReturnObservable's former mode 0 with BufferingObserver's former mode 2).
 */
public final class OnErrorReturnOperator<T> extends SourceOperator2<T, T> {

    public final IoFunction<? super Throwable, ? extends T> onErrorFunction;

    public OnErrorReturnOperator(Subscribable2 source, IoFunction onErrorFunction) {
        super(source);
        this.onErrorFunction = onErrorFunction;
    }

    @Override
    public void subscribeActual(LensObserver2<? super T> vs) {
        source.subscribe(new OnErrorReturnObserver(vs, this.onErrorFunction));
    }

    public static final class OnErrorReturnObserver<T> implements LensObserver2<T>, Disposable {
        public final LensObserver2<T> downstream;
        public final IoFunction value;
        public Disposable upstream;

        public OnErrorReturnObserver(LensObserver2 downstream, IoFunction mapper) {
            this.downstream = downstream;
            this.value = mapper;
        }

        @Override
        public boolean isDisposed() {
            return this.upstream.isDisposed();
        }

        @Override
        public void onComplete() {
            this.downstream.onComplete();
        }

        @Override
        public void onNext(T item) {
            this.downstream.onNext(item);
        }

        @Override
        public void onError(Throwable error) {
            Object result;
            try {
                // If the function itself throws, downstream gets the original error and the new
                // one together in a CompositeException, and no value.
                result = this.value.apply2(error);
            } catch(Throwable inner) {
                ReactiveUtilsKt.rethrowIfFatal(inner);
                this.downstream.onError(new CompositeException(error, inner));
                return;
            }

            // A null result is not emitted; it becomes a NullPointerException whose cause is the
            // original error.
            if(result == null) {
                NullPointerException nullValue = new NullPointerException("The supplied value is null");
                ((Throwable)nullValue).initCause(error);
                this.downstream.onError(((Throwable)nullValue));
                return;
            }

            // For example, a function mapping any error to 0 makes a source that emits 1 and then
            // fails end as 1, 0, complete.
            this.downstream.onNext((T) result);
            this.downstream.onComplete();
        }

        @Override
        public void onSubscribe(Disposable disposable) {
            // Only a subscription that passes validation is stored and passed on; otherwise
            // nothing reaches downstream.
            if (!DisposableHelper.validate(this.upstream, disposable)) {
                return;
            }
            this.upstream = disposable;
            this.downstream.onSubscribe(((Disposable)this));
        }

        @Override
        public void dispose() {
            this.upstream.dispose();
        }
    }
}
