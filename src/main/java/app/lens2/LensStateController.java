/*
 * Gesture filter that answers single taps by subscribing to the lens stream with a function built
 * from the tap. That subscription is kept in a sequential disposable. matches returns false for
 * every event. getController puts null into the holder and returns the holder itself.
 */
package app.lens2;

import com.belrorix.camerakit.internal.DisposableHelper;
import com.belrorix.camerakit.internal.EmptyDisposable;

import common.ReactiveUtilsKt;

public class LensStateController implements EventFilter, ResultSource {
    public final Observable<ServiceProvider2> lensStream;
    public final SequentialDisposable stateHolder;

    public LensStateController(Observable<ServiceProvider2> processors) {
        this.lensStream = processors;
        this.stateHolder = new SequentialDisposable(EmptyDisposable.INSTANCE);
    }

    @Override
    public boolean matches(GestureEvent event) {
        Disposable existing = this.stateHolder.reference.get();
        boolean z = true;
        // A tap subscribes only when the held disposable is null or not yet disposed. A held
        // disposable that is already disposed leaves z true and blocks a new subscription.
        if (existing == null || !existing.isDisposed()) {
            z = false;
        }
        if (!z && (event instanceof SingleTapEvent)) {
            SequentialDisposable serialDisposable = this.stateHolder;
            Disposable subscription = this.lensStream.p0(new MultiFunction2(event)).subscribe();
            DisposableHelper.set(serialDisposable.reference, subscription);
        }
        return false;
    }

    @Override
    public Observable<Object> observeResults() {
        return ReactiveUtilsKt.fromSingleValue(this);
    }

    @Override
    public Disposable getController() {
        SequentialDisposable serialDisposable = this.stateHolder;
        DisposableHelper.set(serialDisposable.reference, null);
        return serialDisposable;
    }
}
