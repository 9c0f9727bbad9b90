/*
 * Flowable that emits no items: each subscriber receives the shared EmptySubscription and then an
 * immediate onComplete, and call() yields null, so anything polling it sees no value.
 */
package app.lens2;

import com.belrorix.camerakit.internal.EmptySubscription;

public final class EmptyCallable extends Flowable<Object> implements ResultCallable<Object> {
    public static final Flowable<Object> EMPTY_INSTANCE = new EmptyCallable();

    @Override
    public Object call() {
        return null;
    }

    @Override
    public void subscribeActual(Subscriber2<? super Object> subscriber2) {
        subscriber2.onSubscribe(EmptySubscription.INSTANCE);
        subscriber2.onComplete();
    }
}
