package app.lens2;

import com.belrorix.camerakit.internal.DisposableHelper;
import com.belrorix.camerakit.internal.EmptyDisposable;

import common.ReactiveUtilsKt;

public final class LensStateController implements EventFilter, ResultSource {
    public final Observable<ServiceProvider2> lensStream;
    public final SerialDisposable stateHolder;

    public LensStateController(Observable<ServiceProvider2> processors) {
        this.lensStream = processors;
        this.stateHolder = new SerialDisposable(EmptyDisposable.INSTANCE);
    }

    @Override
    public boolean matches(GestureEvent event) {
        Disposable existing = this.stateHolder.get();
        boolean z = true;
        if (existing == null || !existing.isDisposed()) {
            z = false;
        }
        if (!z && (event instanceof SingleTapEvent)) {
            SerialDisposable serialDisposable = this.stateHolder;
            Disposable subscription = this.lensStream.p0(new MultiFunction2(event)).subscribe();
            DisposableHelper.i(serialDisposable.resource, subscription);
        }
        return false;
    }

    @Override
    public Observable<Object> observe() {
        return ReactiveUtilsKt.fromSingleValue(this);
    }

    @Override
    public Disposable start() {
        SerialDisposable serialDisposable = this.stateHolder;
        DisposableHelper.i(serialDisposable.resource, null);
        return serialDisposable;
    }
}
