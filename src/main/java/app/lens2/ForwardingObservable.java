/*
 * Observable that subscribes to an upstream source through a Scheduler, with the wiring set by
 * mode. Mode 0 subscribes upstream with a SwitchingSubscriber bound to the scheduler. Mode 1 uses
 * an ObserveOnObserver. Any other mode runs the subscription itself as a scheduled task.
 */
package app.lens2;

import java.util.concurrent.atomic.AtomicReference;

import com.belrorix.camerakit.internal.DisposableHelper;


public final class ForwardingObservable<T> extends Observable<T> {
    public final int mode;
    public final Subscribable2<T> upstream;
    public final Scheduler scheduler;

    @Override
    public void subscribeActual(LensObserver2 observer) {
        switch (mode) {
            case 0: {
                upstream.subscribe(new SwitchingSubscriber<>(observer, scheduler));
                break;
            }
            case 1: {
                upstream.subscribe(new ObserveOnObserver<>(observer, scheduler));
                break;
            }
            default: {
                SwitchingSubscriber parent = new SwitchingSubscriber<>(observer, upstream);
                // The observer receives the parent before the task is scheduled, so it holds a
                // disposable even if the task runs at once.
                observer.onSubscribe(parent);
                Disposable task = scheduler.scheduleDirect(parent);
                // The scheduled task is stored in the parent's resource reference, tying it to the
                // parent the observer was given.
                DisposableHelper.set((AtomicReference) parent.resource, task);
                break;
            }
        }
    }

    public ForwardingObservable(Subscribable2 singleSource, Scheduler scheduler, int mode) {
        this.mode = mode;
        // Every branch assigns the same two fields, so mode changes behaviour only inside
        // subscribeActual.
        if (mode != 1) {
            if (mode != 2) {
                this.upstream = singleSource;
                this.scheduler = scheduler;
                return;
            }
            this.upstream = singleSource;
            this.scheduler = scheduler;
            return;
        }
        this.upstream = singleSource;
        this.scheduler = scheduler;
    }
}
