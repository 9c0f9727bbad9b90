/*
 * One class that plays three observer roles, chosen by mode. Modes 0 and 1 wrap a LensObserver2,
 * and mode 2, from the CompletionObserver constructor, wraps a CompletionObserver. On onSubscribe
 * it stores the upstream Disposable and hands itself downstream as the handle, so downstream
 * dispose and isDisposed calls reach upstream. Only mode 0 forwards items; modes 1 and 2 relay
 * only the subscription and terminal signals.
 */
package app.lens2;

import com.belrorix.camerakit.internal.DisposableHelper;

public final class SwitchingObserver<T> implements LensObserver2<T>, Disposable {
    public final Object downstream;
    public final int mode;
    public Disposable upstream;

    @Override
    public void onSubscribe(Disposable d) {
        switch (this.mode) {
            case 0:
                // Mode 0 stores d and notifies downstream only when DisposableHelper.validate
                // accepts it against the current upstream.
                if (DisposableHelper.validate(this.upstream, d)) {
                    this.upstream = d;
                    ((LensObserver2) this.downstream).onSubscribe(this);
                    return;
                }
                return;
            case 1:
                // Modes 1 and 2 accept every Disposable without checking.
                this.upstream = d;
                ((LensObserver2) this.downstream).onSubscribe(this);
                return;
            default:
                this.upstream = d;
                ((CompletionObserver) this.downstream).onSubscribe(this);
                return;
        }
    }

    @Override
    public void onNext(T t) {
        switch (this.mode) {
            case 0:
                ((LensObserver2) this.downstream).onNext(t);
                return;
            default:
                return;
        }
    }

    @Override
    public boolean isDisposed() {
        switch (this.mode) {
            case 0:
                return this.upstream.isDisposed();
            case 1:
                return this.upstream.isDisposed();
            default:
                return this.upstream.isDisposed();
        }
    }

    @Override
    public void onError(Throwable e) {
        switch (this.mode) {
            case 0:
                ((LensObserver2) this.downstream).onError(e);
                return;
            case 1:
                ((LensObserver2) this.downstream).onError(e);
                return;
            default:
                ((CompletionObserver) this.downstream).onError(e);
                return;
        }
    }

    @Override
    public void dispose() {
        switch (this.mode) {
            case 0:
                this.upstream.dispose();
                return;
            case 1:
                this.upstream.dispose();
                return;
            default:
                this.upstream.dispose();
                return;
        }
    }

    @Override
    public void onComplete() {
        switch (this.mode) {
            case 0:
                ((LensObserver2) this.downstream).onComplete();
                return;
            case 1:
                ((LensObserver2) this.downstream).onComplete();
                return;
            default:
                ((CompletionObserver) this.downstream).onComplete();
                return;
        }
    }

    /**
     * The mode is stored exactly as given. Both branches assign the same downstream.
     */
    public SwitchingObserver(LensObserver2 downstream, int i) {
        this.mode = i;
        if (i != 1) {
            this.downstream = downstream;
        } else {
            this.downstream = downstream;
        }
    }

    /**
     * Always mode 2, so every callback takes the CompletionObserver branch.
     */
    public SwitchingObserver(CompletionObserver downstream) {
        this.mode = 2;
        this.downstream = downstream;
    }
}
