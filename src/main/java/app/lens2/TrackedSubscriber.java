/*
 * Plays two roles. As an ObservableOnSubscribe, it connects each subscriber to the network status
 * stream of a NetworkStatusManager. As a BinaryPredicate, it compares two Optional statuses
 * through that manager's isSameStatus. subscribe creates the second role itself and passes it to
 * distinctUntilChanged, so repeated statuses are filtered.
 */
package app.lens2;

import com.belrorix.camerakit.internal.DisposableHelper;
import com.belrorix.camerakit.internal.NetworkStatusManager;
import com.google.common.base.Optional;

import java.util.Objects;

public final class TrackedSubscriber implements ObservableOnSubscribe, BinaryPredicate {
    public final NetworkStatusManager state;
    public final int mode;

    public TrackedSubscriber(NetworkStatusManager networkStatusManager, int mode) {
        this.mode = mode;
        if (mode != 1) {
            this.state = networkStatusManager;
            return;
        }
        this.state = networkStatusManager;
    }

    @Override
    public void subscribe(ObservableEmitter emitter) {
        NetworkStatusManager networkStatusManager = this.state;
        CompositeDisposable compositeDisposable = new CompositeDisposable();
        synchronized (networkStatusManager) {
            // Every subscription counts an attempt. The cached status stream is disposed and
            // recreated unless strict comparison is on and a stream is already cached.
            networkStatusManager.attemptCount.incrementAndGet();
            if (!networkStatusManager.useStrictComparison || networkStatusManager.cachedStatus == null) {
                synchronized (networkStatusManager) {
                    if (networkStatusManager.cachedStatus != null) {
                        networkStatusManager.cachedStatus.dispose();
                    }
                    networkStatusManager.cachedStatus = null;
                }
                networkStatusManager.cachedStatus = networkStatusManager.createStatusStream();
            }
        }
        // The ActionRunnable wrapper and the stream subscription go into one CompositeDisposable,
        // which is handed to the emitter.
        ActionRunnable actionRunnable = new ActionRunnable(networkStatusManager);
        compositeDisposable.add(new RunnableConsumer(actionRunnable));
        Observable observable = networkStatusManager.networkStatusStream.distinctUntilChanged(new TrackedSubscriber(networkStatusManager, 1)).observeOn(InlineScheduler.INSTANCE);
        Objects.requireNonNull(emitter);
        // Items go to ResultConsumer5 with selector 0 and errors to ResultConsumer5 with selector
        // 1; completion and subscription use the empty functions.
        compositeDisposable.add(observable.subscribe(new ResultConsumer5(emitter, 0), new ResultConsumer5(emitter, 1), Functions.EMPTY_ACTION, Functions.EMPTY_CONSUMER));
        DisposableHelper.set((SafeSubscriber) emitter, compositeDisposable);
    }

    @Override
    public boolean test(Object first, Object second) {
        // Every mode falls to the default branch, so all instances compare the same way.
        switch (mode) {
            default:
                return this.state.isSameStatus((Optional) first, (Optional) second);
        }
    }
}
