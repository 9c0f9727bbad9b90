/*
 * Holds four observer wrappers in one class, chosen by the constructor and stored in variant.
 * Variant 0 forwards a stream and runs disposal of its upstream on a scheduler. Variant 1 moves a
 * completable's terminal signal onto a scheduler. Variants 2 and 3 act as a task that subscribes a
 * stored single or completable source. The AtomicReference itself holds the current upstream or
 * scheduled-task disposable. pendingValue is reused per variant: the upstream to dispose (0), the
 * pending error (1) or the source to subscribe (2, 3).
 */
package app.lens2;

import com.belrorix.camerakit.internal.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

public final class SwitchingSubscriber<T> extends AtomicReference<Disposable>
        implements LensObserver2<T>, Disposable, Runnable, CompletionObserver {
    public final int variant;
    public final Object downstream;
    public Object pendingValue;
    public final Object resource;

    @Override
    public final boolean isDisposed() {
        // Every variant checks the held reference the same way.
        switch (this.variant) {
            case 0:
                return DisposableHelper.isDisposed((Disposable) get());
            case 1:
                return DisposableHelper.isDisposed((Disposable) get());
            case 2:
                return DisposableHelper.isDisposed((Disposable) get());
            default:
                return DisposableHelper.isDisposed((Disposable) get());
        }
    }

    @Override
    public final void onComplete() {
        switch (this.variant) {
            case 1:
                // Schedules run on the scheduler and stores that task's disposable in place of the
                // upstream one, so dispose cancels the pending delivery. With no error stored, run
                // then completes the downstream.
                DisposableHelper.replace(
                        this,
                        ((Scheduler) this.resource)
                                .scheduleDirect(this));
                return;
            default:
                ((CompletionObserver) this.downstream).onComplete();
                return;
        }
    }

    @Override
    public final void dispose() {
        switch (this.variant) {
            case 0:
                DisposableHelper disposed =
                        DisposableHelper.DISPOSED;
                // getAndSet means only the first dispose sees a live disposable; later calls see
                // the disposed marker and schedule nothing.
                Disposable disposable = (Disposable) getAndSet(disposed);
                if (disposable != disposed) {
                    // The upstream disposable is parked here so that run, executing on the
                    // scheduler, disposes it there.
                    this.pendingValue = disposable;
                    ((Scheduler)
                                    ((Object) this.resource))
                            .scheduleDirect(this);
                    return;
                }
                return;
            case 1:
                DisposableHelper.dispose(this);
                return;
            case 2:
                DisposableHelper.dispose(this);
                // Besides this reference, also disposes the second reference held in resource.
                DisposableHelper.dispose(
                        (AtomicReference) this.resource);
                return;
            default:
                DisposableHelper.dispose(this);
                DisposableHelper.dispose(
                        (AtomicReference) this.resource);
                return;
        }
    }

    @Override
    public final void onError(Throwable th) {
        switch (this.variant) {
            case 0:
                ((LensObserver2) this.downstream).onError(th);
                return;
            case 1:
                // Stored before scheduling so that run finds it and reports an error instead of
                // completion.
                this.pendingValue = th;
                DisposableHelper.replace(
                        this,
                        ((Scheduler) this.resource)
                                .scheduleDirect(this));
                return;
            case 2:
                ((LensObserver2) this.downstream).onError(th);
                return;
            default:
                ((CompletionObserver) this.downstream).onError(th);
                return;
        }
    }

    @Override
    public final void onNext(Object obj) {
        switch (this.variant) {
            case 0:
                ((LensObserver2) this.downstream).onNext(obj);
                return;
            default:
                ((LensObserver2) this.downstream).onNext(obj);
                return;
        }
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        switch (this.variant) {
            case 0:
                // setOnce accepts only the first upstream, and the downstream is told of the
                // subscription only when setOnce succeeds.
                if (DisposableHelper.setOnce(this, disposable)) {
                    ((LensObserver2) this.downstream).onSubscribe(this);
                    return;
                }
                return;
            case 1:
                if (DisposableHelper.setOnce(this, disposable)) {
                    ((CompletionObserver) this.downstream).onSubscribe(this);
                    return;
                }
                return;
            case 2:
                // Only records the upstream here; the downstream is not told.
                DisposableHelper.setOnce(this, disposable);
                return;
            default:
                DisposableHelper.setOnce(this, disposable);
                return;
        }
    }

    @Override
    public final void run() {
        switch (this.variant) {
            case 0:
                ((Disposable) this.pendingValue).dispose();
                return;
            case 1:
                // A null here means the terminal signal was onComplete; the error is cleared from
                // the field before it is delivered.
                Throwable th = (Throwable) this.pendingValue;
                if (th != null) {
                    this.pendingValue = null;
                    ((CompletionObserver) this.downstream).onError(th);
                    return;
                } else {
                    ((CompletionObserver) this.downstream).onComplete();
                    return;
                }
            case 2:
                ((Subscribable2) this.pendingValue).subscribe(this);
                return;
            default:
                ((Completable) (Marker6) this.pendingValue).subscribe(this);
                return;
        }
    }

    public SwitchingSubscriber(CompletionObserver completionObserver, Marker6 source) {
        this.variant = 3;
        this.downstream = completionObserver;
        this.pendingValue = source;
        // Creates the second reference that dispose also clears; pendingValue holds the
        // completable source that run subscribes.
        this.resource = new CancellableReference();
    }

    public SwitchingSubscriber(LensObserver2 observer3, Subscribable2 singleSource) {
        this.variant = 2;
        this.downstream = observer3;
        this.pendingValue = singleSource;
        this.resource = new CancellableReference();
    }

    public SwitchingSubscriber(LensObserver2<T> observer3, Scheduler scheduler) {
        this.variant = 0;
        this.downstream = observer3;
        // pendingValue starts null and is set only by dispose.
        this.resource = scheduler;
    }

    public SwitchingSubscriber(CompletionObserver completionObserver, Scheduler scheduler) {
        this.variant = 1;
        this.downstream = completionObserver;
        this.resource = scheduler;
    }
}
