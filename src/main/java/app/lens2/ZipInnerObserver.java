/*
 * One inner subscriber per zipped source. It keeps its upstream Disposable in itself as an
 * AtomicReference and writes each item into its own slot of the shared ZipCoordinator.values; when
 * the coordinator's counter reaches zero, it applies the zipper and emits downstream. Errors and
 * completion swap that counter to 0, so only the first terminal event reaches downstream. Mode
 * decides whether downstream is treated as an Observer (0) or a LensObserver2 (1).
 */
package app.lens2;

import com.belrorix.camerakit.internal.DisposableHelper;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

import common.ReactiveUtilsKt;
import app.support.RxUtilsKt;
import unnamed.LinkClickListener;

public final class ZipInnerObserver<T> extends AtomicReference<Disposable> implements Observer<T>, LensObserver2 {
    /**
     * Typed as Object but always cast to ZipCoordinator; index is this observer's slot in the
     * coordinator's values array.
     */
    public final Object parent;
    public final int index;

    // 0 forwards to an Observer downstream, 1 to an LensObserver2 downstream
    public final int mode;

    public ZipInnerObserver(ZipCoordinator parent, int index) {
        super();
        this.mode = 0;
        this.parent = parent;
        this.index = index;
    }

    public ZipInnerObserver(ZipCoordinator parent, int index, LinkClickListener marker) {
        super();
        this.mode = 1;
        this.parent = parent;
        this.index = index;
    }

    @Override
    public void onSubscribe(Disposable d) {
        switch (this.mode) {
            case 0:
                DisposableHelper.setOnce(this, d);
                break;
            case 1:
                DisposableHelper.setOnce(this, d);
                break;
        }
    }

    @Override
    public void onNext(Object t) {
        switch (this.mode) {
            case 0:
                ZipCoordinator parent = (ZipCoordinator) this.parent;
                int index = this.index;
                parent.values[index] = t;
                // Each item lowers the shared counter, and only the call that brings it to 0 zips:
                // with the counter at 2, the first item gives 1 and waits, and the second gives 0
                // and emits. Once a terminal event has set the counter to 0, further items push it
                // negative and never emit.
                if (parent.decrementAndGet() == 0) {
                    Object result;
                    try {
                        result = parent.zipper.apply2(parent.values);
                        // A null result or a thrown zipper error goes to downstream onError, after
                        // rethrowIfFatal lets fatal throwables escape.
                        Objects.requireNonNull(result, "The zipper returned a null value");
                    } catch (Throwable throwable) {
                        ReactiveUtilsKt.rethrowIfFatal(throwable);
                        ((Observer) parent.downstream).onError(throwable);
                        return;
                    }
                    ((Observer) parent.downstream).onNext(result);
                    return;
                }
                return;
            case 1:
                ZipCoordinator parent2 = (ZipCoordinator) this.parent;
                int index2 = this.index;
                parent2.values[index2] = t;
                if (parent2.decrementAndGet() == 0) {
                    Object result;
                    try {
                        result = parent2.zipper.apply2(parent2.values);
                        Objects.requireNonNull(result, "The zipper returned a null value");
                    } catch (Throwable throwable2) {
                        ReactiveUtilsKt.rethrowIfFatal(throwable2);
                        ((LensObserver2) parent2.downstream).onError(throwable2);
                        return;
                    }
                    ((LensObserver2) parent2.downstream).onNext(result);
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void onError(Throwable t) {
        switch (this.mode) {
            case 0:
                ZipCoordinator parent = (ZipCoordinator) this.parent;
                int index = this.index;
                // getAndSet(0) returning above 0 means no terminal event has happened yet, so this
                // error disposes the other sources and reaches downstream; a later error is
                // reported as undeliverable instead.
                if (parent.getAndSet(0) > 0) {
                    parent.disposeExcept(index);
                    ((Observer) parent.downstream).onError(t);
                    return;
                }
                RxUtilsKt.reportUndeliverable(t);
                return;
            case 1:
                ((ZipCoordinator) this.parent).innerError(t, this.index);
                return;
            default:
                return;
        }
    }

    @Override
    public void onComplete() {
        ZipCoordinator parent = (ZipCoordinator) this.parent;
        int index = this.index;
        // The same first-terminal gate as onError: only a completion that arrives while the
        // counter is still positive completes downstream.
        if (parent.getAndSet(0) > 0) {
            parent.disposeExcept(index);
            ((Observer) parent.downstream).onComplete();
        }
    }
}
