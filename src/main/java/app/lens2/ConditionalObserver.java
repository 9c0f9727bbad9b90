/*
 * Sits between an upstream source and a downstream observer and behaves according to mode. In mode
 * 0, items pass straight through, and errorPredicate decides whether an upstream error reaches
 * downstream as completion or as the error. In any other mode, the same predicate is tested
 * against each item: items pass while it returns true, and the first false marks the observer
 * done, disposes upstream and completes downstream. onSubscribe must come first, because
 * isDisposed, dispose and the cut-off in onNext all use upstream.
 */
package app.lens2;

import common.ReactiveUtilsKt;

import com.belrorix.camerakit.internal.DisposableHelper;
import com.belrorix.camerakit.internal.CompositeException;

public final class ConditionalObserver<T> implements Observer<T>, Disposable, LensObserver2<T> {
    public final Observer<? super T> downstream;
    public final int mode;
    public final ItemPredicate<? super Throwable> errorPredicate;
    public Disposable upstream;
    /**
     * Set only in onNext outside mode 0; once true, onComplete, onError and later items in those
     * modes are ignored.
     */
    private boolean done;

    public ConditionalObserver(final Observer<? super T> downstream, final ItemPredicate<? super Throwable> errorPredicate, final int mode) {
        this.mode = mode;
        // Every branch assigns the same two fields, so mode has no effect on construction.
        if (mode != 1) {
            if (mode != 2) {
                this.downstream = downstream;
                this.errorPredicate = errorPredicate;
            } else {
                this.downstream = downstream;
                this.errorPredicate = errorPredicate;
            }
        } else {
            this.downstream = downstream;
            this.errorPredicate = errorPredicate;
        }
    }

    @Override
    public boolean isDisposed() {
        // Dereferences upstream directly, so calling this before onSubscribe throws
        // NullPointerException.
        return this.upstream.isDisposed();
    }

    @Override
    public void onComplete() {
        if (this.done) {
            return;
        }
        this.downstream.onComplete();
    }

    @Override
    public void dispose() {
        // Outside mode 0, the field is switched to DISPOSED before the old upstream is disposed,
        // so anything reading the field afterwards sees the disposed marker.
        switch (mode){
            case 0:
                this.upstream.dispose();
                break;
            default:
                final Disposable upstream = this.upstream;
                this.upstream = DisposableHelper.DISPOSED;
                upstream.dispose();
                break;
        }
    }

    @Override
    public void onError(final Throwable t) {
        if (this.done) {
            return;
        }
        switch (mode){
            case 0:
                final boolean complete;
                try {
                    // A true result turns the error into onComplete. If the predicate itself
                    // throws, fatal throwables are rethrown and any other is sent downstream
                    // together with the original error in a CompositeException.
                    complete = this.errorPredicate.test(t);
                }
                catch (Throwable e) {
                    ReactiveUtilsKt.rethrowIfFatal(e);
                    this.downstream.onError(new CompositeException(t, e));
                    return;
                }
                if (complete) {
                    this.downstream.onComplete();
                }
                else {
                    this.downstream.onError(t);
                }
                break;
            default:
                this.downstream.onError(t);
                break;
        }
    }

    @Override
    public void onNext(final T t) {
        switch (mode){
            case 0:
                this.downstream.onNext(t);
                break;
            default:
                if (this.done) {
                    return;
                }
                final boolean b;
                try {
                    // The field is typed for Throwable, so the raw cast lets these modes test
                    // ordinary items with it.
                    b = ((ItemPredicate) this.errorPredicate).test(t);
                }
                catch (Throwable t2) {
                    ReactiveUtilsKt.rethrowIfFatal(t2);
                    // A failing predicate is reported downstream as an error and ends this item's
                    // handling.
                    this.downstream.onError(t2);
                    return;
                }
                if (b) {
                    this.downstream.onNext(t);
                }
                else {
                    // done is set before disposing and completing, so signals arriving meanwhile
                    // are dropped.
                    this.done = true;
                    this.upstream.dispose();
                    this.downstream.onComplete();
                }
                break;
        }

    }

    @Override
    public void onSubscribe(final Disposable disposable) {
        switch (mode){
            case 0:
                // Upstream is stored, and this observer is handed downstream, only when validate
                // accepts the new disposable; both branches do the same.
                if (DisposableHelper.validate(this.upstream, disposable)) {
                    this.upstream = disposable;
                    this.downstream.onSubscribe(this);
                }
                break;
            default:
                if (DisposableHelper.validate(this.upstream, disposable)) {
                    this.upstream = disposable;
                    this.downstream.onSubscribe(this);
                }
                break;
        }

    }
}
