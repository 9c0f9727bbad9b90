/*
 * Delivers each value downstream only while the request count read by get() is nonzero, and hands
 * the overflow case to the subclass's onBackpressure. A null value is turned into a
 * NullPointerException error instead of being delivered.
 */
package app.lens2;

import dispatch.SharedUtils;

import app.support.RxUtilsKt;

public abstract class BackpressureSubscriber3<T> extends BaseSubscription<T> {
    public abstract void onBackpressure();

    @Override // app.lens2.BaseSubscription
    public final void onSuccess(T t) {
        // Once the serial disposable is disposed, values are dropped silently.
        if (this.serial.isDisposed()) {
            return;
        }
        if (t == null) {
            NullPointerException nullPointerException = new NullPointerException("onNext called with null. Null values are generally not allowed in 2.x operators and sources.");
            if (!emitError(nullPointerException)) {
                RxUtilsKt.reportUndeliverable(nullPointerException);
                return;
            }
            return;
        }
        // A nonzero count means downstream has asked for more; one unit is spent for each value
        // delivered.
        if (get() != 0) {
            this.subscriber.onNext3(t);
            SharedUtils.decrementRequested(this, 1L);
            return;
        }
        onBackpressure();
    }

    public BackpressureSubscriber3(Subscriber2<? super T> actual) {
        super(actual);
    }
}
