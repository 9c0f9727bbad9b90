package app.lens2;

// Missing from the first commit; SubscriptionEmitter needs it: the caching one-value source that
// SubscriptionEmitter (downstream, source) belongs to. SubscriptionEmitter.dispose() hands itself back
// through subscribeActual(SubscriptionEmitter) once, which takes it off the source's emitters.
import java.util.concurrent.atomic.AtomicReference;

public class SourceSingle<T> {

    @SuppressWarnings("rawtypes")
    static final SubscriptionEmitter[] EMPTY = new SubscriptionEmitter[0];

    @SuppressWarnings("unchecked")
    public final AtomicReference<SubscriptionEmitter<T>[]> observers = new AtomicReference<>(EMPTY);

    @SuppressWarnings("unchecked")
    public void subscribeActual(SubscriptionEmitter<T> emitter) {
        for (;;) {
            SubscriptionEmitter<T>[] a = observers.get();
            int n = a.length;
            if (n == 0) {
                return;
            }
            int j = -1;
            for (int i = 0; i < n; i++) {
                if (a[i] == emitter) {
                    j = i;
                    break;
                }
            }
            if (j < 0) {
                return;
            }
            SubscriptionEmitter<T>[] b;
            if (n == 1) {
                b = EMPTY;
            } else {
                b = new SubscriptionEmitter[n - 1];
                System.arraycopy(a, 0, b, 0, j);
                System.arraycopy(a, j + 1, b, j, n - j - 1);
            }
            if (observers.compareAndSet(a, b)) {
                return;
            }
        }
    }
}
