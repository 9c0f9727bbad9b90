package app.lens2;

import com.belrorix.camerakit.internal.Disposables;

public final class ForwardingObservable<T> extends ItemSource<T> {
    public final int mode;
    public final SingleSource<T> upstream;
    public final Scheduler scheduler;

    /**
     * Mode 0 subscribes through a switching subscriber and mode 1 through observe-on. Any other
     * mode hands the observer its parent first and then schedules the subscription. Storing the
     * task in the parent's slot lets disposal cancel it.
     */
    @Override
    public void subscribeActual(Observer3 observer) {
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
                observer.onSubscribe(parent);
                Disposable task = scheduler.schedule(parent);
                Disposables.set((DisposableSlot) parent.resource, task);
                break;
            }
        }
    }

    /**
     * Every mode stores the same two fields. Only subscribeActual treats modes differently.
     */
    public ForwardingObservable(SingleSource singleSource, Scheduler scheduler, int mode) {
        this.mode = mode;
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
