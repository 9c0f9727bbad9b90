package app.lens2;

import com.belrorix.camerakit.internal.l7_2;

import java.util.concurrent.atomic.AtomicReference;

public final class SwitchingSubscriber<T> extends AtomicReference<Disposable>
        implements Observer3<T>, Disposable, Runnable, CompletionObserver {
    public final int variant;
    public final Object downstream;
    public Object pendingValue;
    public final Object resource;

    @Override
    public final boolean isDisposed() {
        switch (this.variant) {
            case 0:
                return l7_2.f((Disposable) get());
            case 1:
                return l7_2.f((Disposable) get());
            case 2:
                return l7_2.f((Disposable) get());
            default:
                return l7_2.f((Disposable) get());
        }
    }

    @Override
    public final void onComplete() {
        switch (this.variant) {
            case 1:
                l7_2.c(
                        this,
                        ((Scheduler) this.resource)
                                .a(this));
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
                l7_2 disposed =
                        l7_2.DISPOSED;
                Disposable disposable = (Disposable) getAndSet(disposed);
                if (disposable != disposed) {
                    this.pendingValue = disposable;
                    ((Scheduler)
                                    ((Object) this.resource))
                            .a(this);
                    return;
                }
                return;
            case 1:
                l7_2.a(this);
                return;
            case 2:
                l7_2.a(this);
                l7_2.a(
                        (CancellableReference) this.resource);
                return;
            default:
                l7_2.a(this);
                l7_2.a(
                        (CancellableReference) this.resource);
                return;
        }
    }

    @Override
    public final void onError(Throwable th) {
        switch (this.variant) {
            case 0:
                ((Observer3) this.downstream).onError(th);
                return;
            case 1:
                this.pendingValue = th;
                l7_2.c(
                        this,
                        ((Scheduler) this.resource)
                                .a(this));
                return;
            case 2:
                ((Observer3) this.downstream).onError(th);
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
                ((Observer3) this.downstream).onNext(obj);
                return;
            default:
                ((Observer3) this.downstream).onNext(obj);
                return;
        }
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        switch (this.variant) {
            case 0:
                if (l7_2.y(this, disposable)) {
                    ((Observer3) this.downstream).onSubscribe(this);
                    return;
                }
                return;
            case 1:
                if (l7_2.y(this, disposable)) {
                    ((CompletionObserver) this.downstream).onSubscribe(this);
                    return;
                }
                return;
            case 2:
                l7_2.y(this, disposable);
                return;
            default:
                l7_2.y(this, disposable);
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
                ((SingleSource) this.pendingValue).b(this);
                return;
            default:
                ((CompletionSource) (Marker6) this.pendingValue).subscribe(this);
                return;
        }
    }

    public SwitchingSubscriber(CompletionObserver completionObserver, Marker6 source) {
        this.variant = 3;
        this.downstream = completionObserver;
        this.pendingValue = source;
        this.resource = new CancellableReference();
    }

    public SwitchingSubscriber(Observer3 observer3, SingleSource singleSource) {
        this.variant = 2;
        this.downstream = observer3;
        this.pendingValue = singleSource;
        this.resource = new CancellableReference();
    }

    public SwitchingSubscriber(Observer3<T> observer3, Scheduler scheduler) {
        this.variant = 0;
        this.downstream = observer3;
        this.resource = scheduler;
    }

    public SwitchingSubscriber(CompletionObserver completionObserver, Scheduler scheduler) {
        this.variant = 1;
        this.downstream = completionObserver;
        this.resource = scheduler;
    }
}
