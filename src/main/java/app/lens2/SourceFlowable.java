package app.lens2;

// Missing from the first commit; BufferedSubscriber2 needs it: the latest-value processor that a
// BufferedSubscriber2 (downstream, source) is subscribed to. BufferedSubscriber2.cancel() calls
// remove(this), which takes the subscription off the processor's subscribers.
import java.util.concurrent.atomic.AtomicReference;

public class SourceFlowable<T> {

    @SuppressWarnings("rawtypes")
    static final BufferedSubscriber2[] EMPTY = new BufferedSubscriber2[0];

    @SuppressWarnings("unchecked")
    public final AtomicReference<BufferedSubscriber2<T>[]> subscribers = new AtomicReference<>(EMPTY);

    @SuppressWarnings("unchecked")
    public void remove(BufferedSubscriber2<T> rs) {
        for (;;) {
            BufferedSubscriber2<T>[] a = subscribers.get();
            int n = a.length;
            if (n == 0) {
                return;
            }
            int j = -1;
            for (int i = 0; i < n; i++) {
                if (a[i] == rs) {
                    j = i;
                    break;
                }
            }
            if (j < 0) {
                return;
            }
            BufferedSubscriber2<T>[] b;
            if (n == 1) {
                b = EMPTY;
            } else {
                b = new BufferedSubscriber2[n - 1];
                System.arraycopy(a, 0, b, 0, j);
                System.arraycopy(a, j + 1, b, j, n - j - 1);
            }
            if (subscribers.compareAndSet(a, b)) {
                return;
            }
        }
    }
}
