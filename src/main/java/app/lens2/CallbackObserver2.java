package app.lens2;

import app.support.RxUtilsKt;
import com.belrorix.camerakit.internal.co6;
import com.belrorix.camerakit.internal.l7_2;
import common.ReactiveUtilsKt;

import java.util.concurrent.atomic.AtomicReference;

public final class CallbackObserver2
        extends AtomicReference<hx2>
        implements CompletionObserver, hx2, ValueConsumer {

    public final ValueConsumer<? super Throwable> onError;
    public final dn0 onComplete;

    public CallbackObserver2(ValueConsumer<? super Throwable> onError, dn0 onComplete) {
        this.onError = onError;
        this.onComplete = onComplete;
    }

    @Override
    public boolean D() {
        return get() == l7_2.DISPOSED;
    }

    @Override
    public void onComplete() {
        try {
            onComplete.run();
        } catch (Throwable t) {
            ReactiveUtilsKt.rethrowIfFatal(t);
            RxUtilsKt.reportUndeliverable(t);
        }

        lazySet(l7_2.DISPOSED);
    }

    @Override
    public void c() {
        l7_2.a(this);
    }

    @Override
    public void onError(Throwable t) {
        try {
            onError.accept(t);
        } catch (Throwable t2) {
            ReactiveUtilsKt.rethrowIfFatal(t2);
            RxUtilsKt.reportUndeliverable(t2);
        }

        lazySet(l7_2.DISPOSED);
    }

    @Override
    public void onSubscribe(hx2 d) {
        l7_2.y(this, d);
    }

    @Override
    public void accept(Object throwable) {
        Throwable e = (Throwable) throwable;
        RxUtilsKt.reportUndeliverable(new co6(e));
    }
}
