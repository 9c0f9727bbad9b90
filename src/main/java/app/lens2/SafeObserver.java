/*
 * Subscription that delivers a single success value through onNext3 and turns a null value into a
 * NullPointerException error.
 */
package app.lens2;

import app.support.RxUtilsKt;

public final class SafeObserver<T> extends BaseSubscription<T> {
    @Override
    public void onSuccess(T item) {
        // A value arriving after disposal is dropped.
        if (this.serial.isDisposed()) {
            return;
        }
        if (item != null) {
            this.subscriber.onNext3(item);
            // Decrement the outstanding request count unless it is already zero.
            long current;
            do {
                current = get();
            } while (current != 0 && !compareAndSet(current, current - 1));
            return;
        }
        NullPointerException npe = new NullPointerException("onNext called with null. Null values are generally not allowed in 2.x operators and sources.");
        // If the error cannot be emitted, it goes to the global undeliverable-error hook instead.
        if (!emitError(npe)) {
            RxUtilsKt.reportUndeliverable(npe);
        }
    }

    public SafeObserver(Subscriber2<? super T> subscriber) {
        super(subscriber);
    }
}
