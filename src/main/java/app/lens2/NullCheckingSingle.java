/*
 * Turns a source's completion into one value. Each subscriber wraps its observer and subscribes to
 * the source. When the source completes, the observer gets the stored value and then completion,
 * or a NullPointerException if the value is null. Source errors and the subscription pass straight
 * through.
 */
package app.lens2;

import java.util.Objects;

public final class NullCheckingSingle<T> extends Observable<T> {
    public final Subscribable2 source;
    public final T value;

    public NullCheckingSingle(Subscribable2 observableSource,Object obj) {
        this.source = observableSource;
        this.value = (T) obj;
    }

    @Override
    public void subscribeActual(LensObserver2<? super T> observer) {
        ((Completable) this.source).subscribe(new NullCheckingObserver(observer));
    }

    public final class NullCheckingObserver implements CompletionObserver {
        public final LensObserver2<? super T> downstream;

        public NullCheckingObserver(LensObserver2<? super T> observer3) {
            this.downstream = observer3;
        }

        @Override 
        public void onComplete() {
            Objects.requireNonNull(NullCheckingSingle.this);
            T t = NullCheckingSingle.this.value;
            // Null is checked at completion rather than at construction, so a null value only
            // fails subscribers whose source completes.
            if (t == null) {
                this.downstream.onError(new NullPointerException("The value supplied is null"));
            } else {
                this.downstream.onNext(t);
                this.downstream.onComplete();
            }
        }

        @Override 
        public void onError(Throwable th) {
            this.downstream.onError(th);
        }

        @Override 
        public void onSubscribe(Disposable disposable) {
            this.downstream.onSubscribe(disposable);
        }
    }
}
