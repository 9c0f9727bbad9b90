/*
 * One class serves two observer roles, chosen by the constructor and recorded in mode. In mode 0
 * it pairs each incoming item with the value held in this AtomicReference and forwards the
 * combined result downstream. In mode 1 it is a callback observer: its own reference holds the
 * upstream Disposable and switches to DisposableHelper.DISPOSED on the first terminal signal. The
 * fields change meaning with mode and are cast at each use.
 */
package app.lens2;

import common.ReactiveUtilsKt;
import app.support.RxUtilsKt;

import com.belrorix.camerakit.internal.DisposableHelper;
import com.belrorix.camerakit.internal.CompositeException;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

public final class ZipObserver<T, U, R> extends AtomicReference<U> implements LensObserver2<T>, Disposable {
    /**
     * 0 selects the combining role and 1 the callback role; every switch treats any non-zero value
     * as the callback role.
     */
    public final int mode;
    public final Object downstream;
    public final Object combinerOrError;
    /**
     * Mode 0: the reference to the main upstream Disposable, set once in onSubscribe. Mode 1: the
     * completion Action.
     */
    public final Object onCompleteOrFirst;
    /**
     * Mode 0: a second Disposable reference, disposed on completion, on error and in dispose. Mode
     * 1: the consumer told about the subscription.
     */
    public final Object secondOrOnSubscribe;

    public ZipObserver(LensObserver2 downstream, Combiner combinerOrError) {
        mode = 0;
        onCompleteOrFirst = new AtomicReference<>();
        secondOrOnSubscribe = new AtomicReference<>();
        this.downstream = downstream;
        this.combinerOrError = combinerOrError;
    }

    public ZipObserver(ValueConsumer valueConsumer, ValueConsumer valueConsumer2, Action action, ValueConsumer valueConsumer3) {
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
                DisposableHelper.dispose((AtomicReference) onCompleteOrFirst);
                DisposableHelper.dispose((AtomicReference) secondOrOnSubscribe);
                return;
            default:
                DisposableHelper.dispose((AtomicReference<Disposable>) this);
                return;
        }
    }

    @Override
    public boolean isDisposed() {
        switch (mode) {
            case 0:
                // In mode 0, only the main upstream reference decides the answer.
                return DisposableHelper.isDisposed(
                        (Disposable) ((AtomicReference) onCompleteOrFirst).get());
            default:
                return get() == DisposableHelper.DISPOSED;
        }
    }

    @Override
    public void onComplete() {
        switch (mode) {
            case 0:
                DisposableHelper.dispose((AtomicReference) secondOrOnSubscribe);
                ((LensObserver2) downstream).onComplete();
                return;
            default:
                if (!isDisposed()) {
                    // Marking DISPOSED before running the action makes any later signal see this
                    // observer as disposed. A throwing action is reported as undeliverable.
                    lazySet((U) DisposableHelper.DISPOSED);
                    try {
                        ((Action) onCompleteOrFirst).run();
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
    public void onNext(Object obj) {
        switch (mode) {
            case 0:
                U latest = get();
                // Until a value is held here, incoming items are dropped without a signal.
                if (latest != null) {
                    Object combine;
                    try {
                        // A throwing combiner, or a null result rejected by requireNonNull,
                        // disposes both references and ends downstream with onError; the item is
                        // not forwarded.
                        combine = ((Combiner) combinerOrError).combine(obj, latest);
                        Objects.requireNonNull(combine, "The combiner returned a null value");
                    } catch (Throwable th) {
                        ReactiveUtilsKt.rethrowIfFatal(th);
                        dispose();
                        ((LensObserver2) downstream).onError(th);
                        return;
                    }
                    ((LensObserver2) downstream).onNext(combine);
                }
                return;
            default:
                if (!isDisposed()) {
                    try {
                        ((ValueConsumer) downstream).accept(obj);
                        return;
                    } catch (Throwable th) {
                        ReactiveUtilsKt.rethrowIfFatal(th);
                        ((Disposable) get()).dispose();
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
                DisposableHelper.dispose((AtomicReference) secondOrOnSubscribe);
                ((LensObserver2) downstream).onError(th);
                return;
            default:
                // Only the first terminal signal reaches the error consumer, and later errors are
                // reported as undeliverable. If the consumer itself throws, both errors are
                // reported together in a CompositeException.
                if (!isDisposed()) {
                    lazySet((U) DisposableHelper.DISPOSED);
                    try {
                        ((ValueConsumer) combinerOrError).accept(th);
                        return;
                    } catch (Throwable th2) {
                        ReactiveUtilsKt.rethrowIfFatal(th2);
                        RxUtilsKt.reportUndeliverable(new CompositeException(th, th2));
                        return;
                    }
                }
                RxUtilsKt.reportUndeliverable(th);
                return;
        }
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        switch (mode) {
            case 0:
                DisposableHelper.setOnce((AtomicReference) onCompleteOrFirst, disposable);
                return;
            default:
                // Accepts only the first Disposable. If the subscription consumer throws, that
                // upstream is disposed and the failure goes to onError.
                if (DisposableHelper.setOnce((AtomicReference<Disposable>) this, disposable)) {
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
