package app.lens2;

import com.belrorix.camerakit.internal.k_2;
import java.util.ArrayList;

public final class ReplayBuffer<T> extends ArrayList<Object> implements Observer2<T> {
    public volatile int count;

    public ReplayBuffer(int i) {
        super(i);
    }

    @Override
    public final void onComplete() {
        add(k_2.COMPLETE);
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
    public final void subscribe(ReplaySubscription<T> replaySubscription) {
        if (replaySubscription.getAndIncrement() == 0) {
            LensObserver2<? super T> lensObserver2 = replaySubscription.observer;
            int i = 1;
            do {
                if (replaySubscription.cancelled) {
                    return;
                }
                int i2 = this.count;
                Integer num = (Integer) replaySubscription.index;
                int intValue = num != null ? num.intValue() : 0;
                while (intValue < i2) {
                    if (k_2.f(get(intValue), lensObserver2) || replaySubscription.cancelled) {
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
