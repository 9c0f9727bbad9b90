/*
 * Maps the first value from a source to a new Subscribable2 and relays that source's signals
 * downstream. The first item, whether it arrives through onSuccess or onNext, is passed to mapper.
 * The resulting Subscribable2 is subscribed with this same object, and every later onNext is
 * forwarded as a result. Completion and errors from either stage go straight to downstream. The
 * object is itself the AtomicReference holding the current upstream Disposable, so dispose and
 * isDisposed act on whichever stage subscribed last.
 */
package app.lens2;

import com.belrorix.camerakit.internal.DisposableHelper;

import common.ReactiveUtilsKt;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

public final class FlatMapSubscriber4<T, R> extends AtomicReference<Disposable> implements LensObserver2<R>, SingleObserver<T>, Disposable, Observer {
    public final int variant;
    public final LensObserver2<? super R> downstream;
    public final IoFunction<? super T, ? extends Subscribable2<? extends R>> mapper;
    /**
     * Marks that the first value has gone through mapper; it is only ever set, and it is not
     * volatile.
     */
    public boolean mapped;

    public FlatMapSubscriber4(LensObserver2<? super R> downstream, IoFunction<? super T, ? extends Subscribable2<? extends R>> mapper, int variant) {
        this.variant = variant;
        switch (variant) {
            case 0: {
                this.downstream = downstream;
                this.mapper = mapper;
                break;
            }
            default: {
                this.downstream = downstream;
                this.mapper = mapper;
                break;
            }
        }
    }

    @Override
    public boolean isDisposed() {
        switch (this.variant) {
            case 0: {
                return DisposableHelper.isDisposed((Disposable)this.get());
            }
        }
        return DisposableHelper.isDisposed((Disposable)this.get());
    }

    @Override
    public void onComplete() {
        // If the first stage completes before any value, downstream completes without having
        // received an item.
        switch (this.variant) {
            case 0: {
                this.downstream.onComplete();
                return;
            }
            default: {
                this.downstream.onComplete();
                return;
            }
        }
    }

    @Override
    public void onNext(Object value) {
        // A one-value source's value comes as onNext too: the first one is mapped, the rest are the mapped source's.
        if (!this.mapped) {
            onSuccess(value);
            return;
        }
        switch (this.variant) {
            case 0: {
                this.downstream.onNext((R) value);
                return;
            }
            default: {
                this.downstream.onNext((R) value);
                return;
            }
        }
    }

    @Override
    public void onError(Throwable throwable) {
        switch (this.variant) {
            case 0: {
                this.downstream.onError(throwable);
                return;
            }
            default: {
                this.downstream.onError(throwable);
                return;
            }
        }
    }

    @Override
    public void onSuccess(Object t) {
        // mapped is set before mapper runs, so items from the mapped source, which arrive at this
        // object's onNext, are forwarded instead of being mapped again.
        this.mapped = true;
        switch (this.variant) {
            case 0: {
                Subscribable2 p;
                try {
                    Object object = this.mapper.apply2((T) t);
                    // A null result becomes a NullPointerException and is delivered downstream by
                    // the catch below.
                    Objects.requireNonNull(object, "The mapper returned a null Publisher");
                    p = (Subscribable2)object;
                }
                catch (Throwable ex) {
                    // Fatal throwables are rethrown; anything else from mapper ends downstream
                    // with an error, and no subscription is made.
                    ReactiveUtilsKt.rethrowIfFatal(ex);
                    this.downstream.onError(ex);
                    return;
                }
                // The mapped source reports back to this object, and its onSubscribe then replaces
                // the first stage's handle.
                p.subscribe(this);
                return;
            }
        }
        Subscribable2 p;
        try {
            Object object = this.mapper.apply2((T) t);
            Objects.requireNonNull(object, "The mapper returned a null Publisher");
            p = (Subscribable2)object;
        }
        catch (Throwable ex) {
            ReactiveUtilsKt.rethrowIfFatal(ex);
            this.downstream.onError(ex);
            return;
        }
        p.subscribe(this);
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        switch (this.variant) {
            case 0: {
                // Keeping the handle in this reference lets dispose reach the active stage.
                DisposableHelper.replace((AtomicReference)this, (Disposable)disposable);
                return;
            }
        }
        DisposableHelper.replace((AtomicReference)this, (Disposable)disposable);
    }

    @Override
    public void dispose() {
        switch (this.variant) {
            case 0: {
                DisposableHelper.dispose((AtomicReference)this);
                return;
            }
        }
        DisposableHelper.dispose((AtomicReference)this);
    }
}
