package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Hands each Boolean result to valueSubject's subscribers and to at most one waiting callback.
 */
public class PendingBooleanResult implements Subscribable2<Boolean>, ExtensionCallback {
    public final AtomicReference<ValueConsumer<Boolean>> pendingCallback;
    public final Relay<Boolean> valueSubject = new Relay<>();

    public PendingBooleanResult(CompositeDisposable disposables) {
        new AtomicBoolean(false);
        this.pendingCallback = new AtomicReference<>();
        // The clear action is registered with the given disposables.
        final ActionRunnable clearAction = new ActionRunnable(this);
        disposables.add(new RunnableConsumer(clearAction));
    }

    @Override
    public Object invoke(Object arg) {
        final boolean value = (Boolean) arg;
        this.valueSubject.onNext3(value);
        // getAndSet(null) lets a callback receive only one value even when results race. If no
        // callback is waiting, only the subscribers get the value.
        final ValueConsumer<Boolean> callback = this.pendingCallback.getAndSet(null);
        if (callback != null) {
            callback.accept(value);
        }
        return UnitValue.INSTANCE;
    }

    @Override
    public void subscribe(LensObserver2<? super Boolean> observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        this.valueSubject.subscribe(observer);
    }
}
