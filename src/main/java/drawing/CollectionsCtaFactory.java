package drawing;

import kotlin.jvm.internal.Intrinsics;

import android.view.ViewStub;

import com.looksery.sdk.LensApiBinder;

import java.util.Objects;

import app.lens2.AbstractImagePair;
import app.lens2.Combiner;
import app.lens2.ItemPredicate;
import app.lens2.QuadFunction;
import app.lens2.Observer2;
import app.lens2.ReplayBuffer;
import app.lens2.TaskSupplier;
import app.lens2.TimeoutWatchdog;
import app.lens2.TimestampMapper;
import app.lens2.TypeMapper;

// Its members that need the core.* package or other classes still out (createCollectionsCta, createHintComponent,
// compareItem, test's mode 6 and default branch, merge, moveToStart, the LensApiBinder constructor)
// were moved, with their lines, to CollectionsCtaFactoryCases.java (stays on build/excluded.txt). Modes built:
// 12 (call), 14 (test), 16 (mapTimestamp), 10 (combine), 19 (apply, QuadFunction: evaluate came back under that
// name for FlowLambda's kind 13); test throws for any other mode. Mode 13 (TimeoutWatchdog's idle lock: removeFromPool
// and awaitTimeout) came back from timing/TimeoutScheduler, a written copy.
public class CollectionsCtaFactory implements TypeMapper, ItemPredicate, TaskSupplier, Combiner, TimestampMapper, QuadFunction {
    public final int mode;

    // Returns true when the node was marked as queued but is no longer linked, i.e. it has already timed out.
    public static final boolean removeFromPool(CollectionsCtaFactory collectionsCtaFactory, TimeoutWatchdog timeoutWatchdog) {
        // This is the same monitor awaitTimeout expects its caller to hold, so both see one
        // consistent list.
        synchronized (TimeoutWatchdog.class) {
            if (!timeoutWatchdog.inQueue) {
                return false;
            }
            // The flag is cleared before the unlink, so a second call for the same node returns
            // false at once.
            timeoutWatchdog.inQueue = false;
            TimeoutWatchdog timeoutWatchdog2 = TimeoutWatchdog.head;
            // The head is a sentinel that is never unlinked; the walk starts at its successor.
            while (timeoutWatchdog2 != null) {
                TimeoutWatchdog timeoutWatchdog3 = timeoutWatchdog2.next;
                if (timeoutWatchdog3 == timeoutWatchdog) {
                    timeoutWatchdog2.next = timeoutWatchdog.next;
                    timeoutWatchdog.next = null;
                    return false;
                }
                timeoutWatchdog2 = timeoutWatchdog3;
            }
            return true;
        }
    }

    // Must be called while holding the TimeoutWatchdog class monitor.
    public TimeoutWatchdog awaitTimeout() throws InterruptedException {
        TimeoutWatchdog head = TimeoutWatchdog.head;
        Intrinsics.checkNotNull(head);
        TimeoutWatchdog first = head.next;
        // With an empty queue, head is returned only if the queue is still empty after a full idle
        // period; a notify or early wake returns null so the caller can look again.
        if (first == null) {
            long startNanos = System.nanoTime();
            TimeoutWatchdog.class.wait(TimeoutWatchdog.TIMEOUT_MILLIS);
            TimeoutWatchdog headAfterWait = TimeoutWatchdog.head;
            Intrinsics.checkNotNull(headAfterWait);
            return headAfterWait.next == null && System.nanoTime() - startNanos >= TimeoutWatchdog.TIMEOUT_NANOS ? TimeoutWatchdog.head : null;
        }
        long now = System.nanoTime();
        long remaining = first.timeoutAt - now;
        if (remaining > 0L) {
            // wait takes milliseconds plus a nanosecond remainder below one million, so the int
            // cast cannot overflow; 2,500,000 ns becomes 2 ms and 500,000 ns.
            long millis = remaining / 1000000L;
            TimeoutWatchdog.class.wait(millis, (int) (remaining - 1000000L * millis));
            // The queue may have changed during the wait, so nothing is removed here and the
            // caller must check again.
            return null;
        }
        // Only the first node's deadline is checked; once it has passed, that node is unlinked and
        // returned with its next link cleared.
        TimeoutWatchdog currentHead = TimeoutWatchdog.head;
        Intrinsics.checkNotNull(currentHead);
        currentHead.next = first.next;
        first.next = null;
        return first;
    }

    @Override
    public Observer2<Object> call() {
        return new ReplayBuffer<>(16);
    }

    @Override
    public long mapTimestamp(long j) {
        return j;
    }

    @Override
    public boolean test(Object obj) {
        // Modes 6 and 14 filter by type; any other mode needs a non-null Descriptor and accepts
        // it.
        switch (this.mode) {
            case 14:
                Intrinsics.checkNotNullParameter(obj, "it");
                return obj instanceof AbstractImagePair;
        }
        // Mode 6 and the default branch were moved with their lines to CollectionsCtaFactoryCases.java.
        throw new IllegalStateException("CollectionsCtaFactory mode " + this.mode);
    }

    @Override
    public Object combine(Object obj, Object obj2) {
        Boolean bool = (Boolean) obj2;
        boolean result;
        // When the first value is true, the second is never read and may be null.
        if (!((Boolean) obj).booleanValue()) {
            Intrinsics.checkNotNullExpressionValue(bool, "decorHide");
            result = bool.booleanValue();
        } else {
            result = true;
        }
        return Boolean.valueOf(result);
    }

    @Override
    public Object apply(Object obj, Object obj2, Object obj3, Object obj4) {
        boolean fourth = (Boolean) obj4;
        boolean third = (Boolean) obj3;
        boolean second = (Boolean) obj2;
        // A true third value always gives false; otherwise the result is true unless the first is
        // true while both second and fourth are false.
        return (!(Boolean) obj || fourth || second) && !third;
    }

    public CollectionsCtaFactory(int i) {
        this.mode = i;
    }
}
