package app.lens2;

import com.belrorix.camerakit.internal.DisposableHelper;
import com.belrorix.camerakit.internal.w_2;

import java.util.Objects;

public final class TrackedSubscriber implements ObservableOnSubscribe, BinaryPredicate {
    public final w_2 state;
    public final int mode;

    public TrackedSubscriber(w_2 networkStatusManager, int mode) {
        this.mode = mode;
        if (mode != 1) {
            this.state = networkStatusManager;
            return;
        }
        this.state = networkStatusManager;
    }

    @Override
    public void subscribe(ObservableEmitter emitter) {
        w_2 networkStatusManager = this.state;
        CompositeDisposable compositeDisposable = new CompositeDisposable();
        synchronized (networkStatusManager) {
            networkStatusManager.j.incrementAndGet();
            if (!networkStatusManager.q || networkStatusManager.m == null) {
                synchronized (networkStatusManager) {
                    if (networkStatusManager.m != null) {
                        networkStatusManager.m.c();
                    }
                    networkStatusManager.m = null;
                }
                networkStatusManager.m = networkStatusManager.e();
            }
        }
        ActionRunnable actionRunnable = new ActionRunnable(networkStatusManager);
        compositeDisposable.add(new RunnableConsumer(actionRunnable));
        Observable observable = networkStatusManager.h.s(new TrackedSubscriber(networkStatusManager, 1)).observeOn(SchedulerHolder.INSTANCE);
        Objects.requireNonNull(emitter);
        compositeDisposable.add(observable.subscribe(new ResultConsumer5(emitter, 0), new ResultConsumer5(emitter, 1), Functions.EMPTY_CONSUMER, Functions.IDENTITY));
        DisposableHelper.set((SafeSubscriber) emitter, compositeDisposable);
    }

    @Override
    public boolean test(Object first, Object second) {
        switch (mode) {
            default:
                return this.state.d((ContactDataProvider) first, (ContactDataProvider) second);
        }
    }
}
