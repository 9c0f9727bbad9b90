package app.lens2;

import com.belrorix.camerakit.internal.l7_2;
import com.belrorix.camerakit.internal.zn6;

import app.support.RxUtilsKt;
import common.ReactiveUtilsKt;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

public final class ZipObserver<T, U, R> extends AtomicReference<U> implements LensObserver2<T>, DisposeHandle {
    public final int mode;
    public final Object downstream;
    public final Object combinerOrError;
    public final Object onCompleteOrFirst;
    public final Object secondOrOnSubscribe;

    public ZipObserver(LensObserver2 downstream, Combiner combinerOrError) {
        mode = 0;
        onCompleteOrFirst = new AtomicReference<>();
        secondOrOnSubscribe = new AtomicReference<>();
        this.downstream = downstream;
        this.combinerOrError = combinerOrError;
    }

    public ZipObserver(ValueConsumer valueConsumer, ValueConsumer valueConsumer2, CompletionAction action, ValueConsumer valueConsumer3) {
        mode = 1;
        downstream = valueConsumer;
        combinerOrError = valueConsumer2;
        onCompleteOrFirst = action;
        secondOrOnSubscribe = valueConsumer3;
    }

    @Override
    public void dispose() {
        switch (mode) {
            case 0:
                l7_2.a((AtomicReference) onCompleteOrFirst);
                l7_2.a((AtomicReference) secondOrOnSubscribe);
                return;
            default:
                l7_2.a((AtomicReference<DisposeHandle>) this);
                return;
        }
    }

    @Override
    public boolean isDisposed() {
        switch (mode) {
            case 0:
                return l7_2.f(
                        (DisposeHandle) ((AtomicReference) onCompleteOrFirst).get());
            default:
                return get() == l7_2.DISPOSED;
        }
    }

    @Override
    public void onComplete() {
        switch (mode) {
            case 0:
                l7_2.a((AtomicReference) secondOrOnSubscribe);
                ((LensObserver2) downstream).onComplete();
                return;
            default:
                if (!isDisposed()) {
                    lazySet((U) l7_2.DISPOSED);
                    try {
                        ((CompletionAction) onCompleteOrFirst).run();
                        return;
                    } catch (Throwable th) {
                        ReactiveUtilsKt.rethrowIfFatal(th);
                        RxUtilsKt.reportUndeliverable(th);
                        return;
                    }
                }
        }
    }

    @Override
    public void onNext3(Object obj) {
        switch (mode) {
            case 0:
                U latest = get();
                if (latest != null) {
                    Object combine;
                    try {
                        combine = ((Combiner) combinerOrError).combine(obj, latest);
                        Objects.requireNonNull(combine, "The combiner returned a null value");
                    } catch (Throwable th) {
                        ReactiveUtilsKt.rethrowIfFatal(th);
                        dispose();
                        ((LensObserver2) downstream).onError(th);
                        return;
                    }
                    ((LensObserver2) downstream).onNext3(combine);
                }
                return;
            default:
                if (!isDisposed()) {
                    try {
                        ((ValueConsumer) downstream).accept(obj);
                        return;
                    } catch (Throwable th) {
                        ReactiveUtilsKt.rethrowIfFatal(th);
                        ((DisposeHandle) get()).dispose();
                        onError(th);
                        return;
                    }
                }
        }
    }

    @Override
    public void onError(Throwable th) {
        switch (mode) {
            case 0:
                l7_2.a((AtomicReference) secondOrOnSubscribe);
                ((LensObserver2) downstream).onError(th);
                return;
            default:
                if (!isDisposed()) {
                    lazySet((U) l7_2.DISPOSED);
                    try {
                        ((ValueConsumer) combinerOrError).accept(th);
                        return;
                    } catch (Throwable th2) {
                        ReactiveUtilsKt.rethrowIfFatal(th2);
                        RxUtilsKt.reportUndeliverable(new zn6(th, th2));
                        return;
                    }
                }
                RxUtilsKt.reportUndeliverable(th);
                return;
        }
    }

    @Override
    public void onSubscribe(DisposeHandle disposable) {
        switch (mode) {
            case 0:
                l7_2.y((AtomicReference) onCompleteOrFirst, disposable);
                return;
            default:
                if (l7_2.y((AtomicReference<DisposeHandle>) this, disposable)) {
                    try {
                        ((ValueConsumer) secondOrOnSubscribe).accept(this);
                        return;
                    } catch (Throwable th) {
                        ReactiveUtilsKt.rethrowIfFatal(th);
                        disposable.dispose();
                        onError(th);
                        return;
                    }
                }
        }
    }
}
