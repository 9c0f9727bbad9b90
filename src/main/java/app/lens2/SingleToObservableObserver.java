package app.lens2;

/**
 * Hands a single result to an observer as one value followed by completion.
 */
public final class SingleToObservableObserver<T> implements SingleObserver<T> {
    public final LensObserver2<? super T> downstream;

    public SingleToObservableObserver(LensObserver2<? super T> downstream) {
        this.downstream = downstream;
    }

    @Override
    public void onSubscribe(Disposable d) {
        downstream.onSubscribe(d);
    }

    @Override
    public void onSuccess(T value) {
        downstream.onNext(value);
        downstream.onComplete();
    }

    @Override
    public void onError(Throwable e) {
        downstream.onError(e);
    }
}
