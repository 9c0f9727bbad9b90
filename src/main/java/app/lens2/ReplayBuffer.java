/*
 * Records every signal it observes, meaning values, errors and completion, in arrival order, and
 * replays them to subscribers. Each subscription keeps its own index into the list, so a late
 * subscriber is first given the full history from entry 0.
 */
package app.lens2;

import com.belrorix.camerakit.internal.CompletionSignal;
import java.util.ArrayList;

public final class ReplayBuffer<T> extends ArrayList<Object> implements Observer2<T> {
    /**
     * Number of stored signals, raised after each add. A replay reads it once per pass and only
     * delivers entries below that count.
     */
    public volatile int count;

    public ReplayBuffer(int i) {
        super(i);
    }

    @Override
    public final void onComplete() {
        add(CompletionSignal.COMPLETE);
        this.count++;
    }

    @Override
    public final void onError(Throwable th) {
        add(new ErrorNotification(th));
        this.count++;
    }

    @Override
    public final void onNext(T obj) {
        add(obj);
        this.count++;
    }

    @Override
    public final void subscribe(PublishSubscriber<T> replaySubscription) {
        // Work-in-progress counter: only the call that moves it from 0 drains. Concurrent calls
        // just raise it, and the loop repeats until addAndGet(-missed) reaches 0, so those extra
        // requests are still served.
        if (replaySubscription.getAndIncrement() == 0) {
            LensObserver2<? super T> lensObserver2 = replaySubscription.observer;
            int i = 1;
            do {
                if (replaySubscription.cancelled) {
                    return;
                }
                int i2 = this.count;
                Integer num = (Integer) replaySubscription.index;
                // A null index means a new subscriber, which starts at entry 0.
                int intValue = num != null ? num.intValue() : 0;
                while (intValue < i2) {
                    // Draining stops as soon as dispatch returns true or the subscription is
                    // cancelled, and the index is then left unsaved.
                    if (CompletionSignal.dispatch(get(intValue), lensObserver2) || replaySubscription.cancelled) {
                        return;
                    }
                    intValue++;
                }
                replaySubscription.index = Integer.valueOf(intValue);
                i = replaySubscription.addAndGet(-i);
            } while (i != 0);
        }
    }
}
