package timing;

import kotlin.jvm.internal.Intrinsics;

import app.lens2.TimeoutWatchdog;

/**
 * The timeout queue's shared half ({@code TimeoutWatchdog.idleLock}): takes a timeout off the
 * queue on exit and, for the watchdog thread, waits for the next one to expire.
 */
public final class TimeoutScheduler {
    // Returns true when the node was marked as queued but is no longer linked, i.e. it has already timed out.
    public static final boolean exit(TimeoutScheduler scheduler, TimeoutWatchdog timeoutWatchdog) {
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
}
