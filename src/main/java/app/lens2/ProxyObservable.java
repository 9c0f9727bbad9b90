/*
 * Observable whose subscribe behaviour depends on which constructor built it. Kinds 0 and 2 take a
 * Subscribable2 source and kind 1 takes a TypedMarker3. On subscribe, the observer is wrapped
 * together with the stored value in the matching wrapper, and that wrapper is subscribed to the
 * source.
 */
package app.lens2;

import observers.RetryAttempt;

public final class ProxyObservable<T> extends Observable<T> {

    public final Object source;
    public final T value;
    public final int kind;

    public ProxyObservable(final Subscribable2 source, final Object value) {
        this.kind = 0;
        this.source = source;
        // Unchecked cast; nothing here checks the value against T.
        this.value = (T) value;
    }

    public ProxyObservable(final TypedMarker3 source, final Object value) {
        this.kind = 1;
        this.source = source;
        this.value = (T) value;
    }

    public ProxyObservable(final Subscribable2 source, final RetryCallback value) {
        this.kind = 2;
        this.source = source;
        this.value = (T) value;
    }

    @Override
    public void subscribeActual(LensObserver2 observer) {
        switch (this.kind) {
            case 0:
                ((Subscribable2) this.source).subscribe(new DefaultIfEmptyOperator.DefaultObserver<>(observer, this.value));
                break;
            case 1:
                // A TypedMarker3 source is cast to Subscribable to subscribe, so it must also
                // implement that type or a ClassCastException follows.
                final TypedMarker3 typedSource = (TypedMarker3) this.source;
                final SingleElementSubscriber waitingObserver =
                        new SingleElementSubscriber<>(observer, value);
                ((Subscribable) typedSource).subscribe(waitingObserver);
                break;
            // Kind 2 lands here, where value is cast back to the RetryCallback it was built with.
            default:
                ((Subscribable2) source).subscribe(new RetryAttempt(observer, (RetryCallback) value));
        }
    }
}
