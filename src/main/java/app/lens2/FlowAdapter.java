/*
 * Exposes a subscribable source both as an Observable, through a CountOperator with 1, and as a
 * Completable that subscribes a SwitchingObserver wrapping the completion observer.
 */
package app.lens2;

public final class FlowAdapter<T> extends Completable implements ObservableSupplier<T> {

    public final Subscribable2<T> source;

    public FlowAdapter(Subscribable2<T> source) {
        this.source = source;
    }

    @Override
    public Observable<T> toObservable() {
        return (Observable) new CountOperator<>(this.source, 1);
    }

    @Override
    public void subscribeActual(CompletionObserver co) {
        SwitchingObserver<T> so = new SwitchingObserver<>(co);
        this.source.subscribe(so);
    }
}
