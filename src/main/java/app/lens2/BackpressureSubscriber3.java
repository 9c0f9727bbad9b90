package app.lens2;

import com.belrorix.camerakit.internal.SubscriptionHelper;

import plugins.RxJavaPlugins;

public abstract class BackpressureSubscriber3<T> extends BaseSubscription<T> {
    public abstract void onBackpressure();

    @Override // app.lens2.BaseSubscription
    public final void onSuccess(T t) {
        if (this.serial.isDisposed()) {
            return;
        }
        if (t == null) {
            NullPointerException nullPointerException = new NullPointerException("onNext called with null. Null values are generally not allowed in 2.x operators and sources.");
            if (!emitError(nullPointerException)) {
                RxJavaPlugins.onError(nullPointerException);
                return;
            }
            return;
        }
        if (get() != 0) {
            this.subscriber.onNext3(t);
            SubscriptionHelper.produced(this, 1L);
            return;
        }
        onBackpressure();
    }

    public BackpressureSubscriber3(Subscriber2<? super T> actual) {
        super(actual);
    }
}
