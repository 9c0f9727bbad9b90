/*
 * Forwards values and errors to a downstream LensObserver2, with two modes. In mode 0,
 * pendingObservables holds a separate AtomicReference for the upstream disposable, and dispose
 * clears both that reference and this one. In mode 1, pendingObservables holds a second source.
 * When the first source completes, the reference is dropped and this observer subscribes to the
 * second source. Downstream therefore completes only after both sources finish.
 */
package app.lens2;

import java.util.concurrent.atomic.AtomicReference;

// Mode 0 keeps the upstream in pendingObservables; mode 1 switches to the pending source once the upstream completes.
public final class ObserverSubscriber<T> extends AtomicReference<Disposable> implements LensObserver2<T>, Disposable, CompletionObserver {

    public final int mode;
    public final LensObserver2<? super T> observer;
    /**
     * Holds an AtomicReference in mode 0. In mode 1 it holds the pending Subscribable2, or null
     * once that source has been subscribed.
     */
    public Object pendingObservables;

    public ObserverSubscriber(LensObserver2<? super T> downstream) {
        mode=0;
        this.observer = downstream;
        this.pendingObservables = new AtomicReference<>();
    }

    public ObserverSubscriber(LensObserver2<? super T> downstream, Subscribable2<? extends T> pending) {
        mode=1;
        this.pendingObservables = pending;
        this.observer = downstream;
    }

    @Override
    public boolean isDisposed() {
        switch(mode){
            default:
                return com.belrorix.camerakit.internal.DisposableHelper.isDisposed(this.get());
            case 0:
                return com.belrorix.camerakit.internal.DisposableHelper.isDisposed(this.get());

        }
    }


    @Override
    public void onComplete() {
        switch(mode) {
            default: {
                    Subscribable2<? extends T> pending = (Subscribable2) this.pendingObservables;
                    if(pending == null){
                        this.observer.onComplete();
                    }else {
                        // Cleared before subscribing, so the second source's completion goes
                        // downstream instead of starting another subscription.
                        this.pendingObservables = null;
                        pending.subscribe(this);
                    }

                    return;
            }
            case 0:
                this.observer.onComplete();
                return;


        }
    }

    @Override
    public void onNext(T t) {


        observer.onNext(t);
    }

    @Override
    public void onError(Throwable e) {
        observer.onError(e);
        return;

    }

    @Override
    public void onSubscribe(Disposable d) {
        switch(mode){
            case 0:
                com.belrorix.camerakit.internal.DisposableHelper.setOnce((AtomicReference) this.pendingObservables, d);
                return;
                default:
                    // replace lets the second source's disposable take the first one's place in
                    // this reference.
                    com.belrorix.camerakit.internal.DisposableHelper.replace(this, d);
                return;
        }
    }

    @Override
    public void dispose() {
        switch(mode){
            default:
                    com.belrorix.camerakit.internal.DisposableHelper.dispose(this);
                return;
            case 0:

                com.belrorix.camerakit.internal.DisposableHelper.dispose((AtomicReference) this.pendingObservables);
                com.belrorix.camerakit.internal.DisposableHelper.dispose(this);
                return;
        }

    }
}
