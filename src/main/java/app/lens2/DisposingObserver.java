/*
 * Relays items and terminal signals from an upstream source to a downstream observer, while owning
 * a resource that disposer releases at most once. The AtomicBoolean state is the released flag.
 * Every release path flips it with compareAndSet, so dispose, onError and onComplete can race
 * without calling disposer twice. With eagerDispose, the resource is released before the terminal
 * signal is forwarded, and a release failure goes downstream. Otherwise the signal is forwarded
 * first, and a release failure goes to RxUtilsKt.reportUndeliverable.
 */
package app.lens2;

import com.belrorix.camerakit.internal.CompositeException;

import java.util.concurrent.atomic.AtomicBoolean;
import app.support.RxUtilsKt;
import common.ReactiveUtilsKt;

public final class DisposingObserver<T, D> extends AtomicBoolean implements LensObserver2<T>, Disposable {

    public final LensObserver2<? super T> downstream;
    public final D resource;
    public final ValueConsumer<? super D> disposer;
    public final boolean eagerDispose;

    public Disposable upstream;

    public DisposingObserver(final LensObserver2<? super T> downstream, final D resource, final ValueConsumer<? super D> disposer, final boolean eagerDispose) {
        this.downstream = downstream;
        this.resource = resource;
        this.disposer = disposer;
        this.eagerDispose = eagerDispose;
    }

    @Override
    public boolean isDisposed() {
        // Reflects whether the resource was released, not the state of upstream.
        return get();
    }

    @Override
    public void dispose() {
        // Requires that onSubscribe has already stored upstream, since upstream is dereferenced
        // right after the release.
        disposeOnce();
        upstream.dispose();
    }

    public void disposeOnce() {
        if (compareAndSet(false, true)) {
            try {
                disposer.accept(resource);
            } catch (final Throwable e) {
                ReactiveUtilsKt.rethrowIfFatal(e);
                RxUtilsKt.reportUndeliverable(e);
            }
        }
    }

    @Override
    public void onSubscribe(final Disposable y) {
        if (com.belrorix.camerakit.internal.DisposableHelper.validate(this.upstream, y)) {
            this.upstream = y;
            downstream.onSubscribe(this);
        }
    }

    @Override
    public void onNext(T t) {
        downstream.onNext(t);
    }

    @Override
    public void onError(Throwable t) {
        if (eagerDispose) {
            if (compareAndSet(false, true)) {
                try {
                    disposer.accept(resource);
                } catch (final Throwable e) {
                    ReactiveUtilsKt.rethrowIfFatal(e);
                    // The terminal error and the release failure travel together as a
                    // CompositeException, so downstream receives both.
                    t = new CompositeException(t, e);
                }
            }
            upstream.dispose();
            downstream.onError(t);
        } else {
            downstream.onError(t);
            upstream.dispose();
            disposeOnce();
        }
    }

    @Override
    public void onComplete() {
        if (eagerDispose) {
            if (compareAndSet(false, true)) {
                try {
                    disposer.accept(resource);
                } catch (final Throwable e) {
                    ReactiveUtilsKt.rethrowIfFatal(e);
                    // A release failure turns completion into an error, and onComplete is then not
                    // sent.
                    downstream.onError(e);
                    return;
                }
            }
            upstream.dispose();
            downstream.onComplete();
        } else {
            downstream.onComplete();
            upstream.dispose();
            disposeOnce();
        }
    }
}
