/*
 * Observable that holds one value: call returns it, and each subscriber gets its own
 * ScalarSubscription over that value, which is then run.
 */
package app.lens2;


// Not final: SingleValueObservable is this class under DefaultLensesComponent's name.
public class ScalarSingle<T> extends Observable<T> implements ResultCallable<T> {
    public final T value;

    @Override
    public T call() {
        return this.value;
    }

    @Override
    public void subscribeActual(final LensObserver2<? super T> observer) {
        // onSubscribe comes first, so the observer already has the subscription when run executes.
        ScalarSubscription subscription = new ScalarSubscription<>(observer, this.value);
        observer.onSubscribe(subscription);
        subscription.run();
    }

    public ScalarSingle(final T value) {
        this.value = value;
    }
}
