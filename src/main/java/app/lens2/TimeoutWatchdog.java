/*
 * Tracks pending timeouts in one static linked list, headed by a sentinel node and sorted by time
 * left. scheduleTimeout works out an absolute timeoutAt from the timeout and deadline held by
 * Timeout, then links this node into place under the class lock. The first call creates the
 * sentinel and starts a WatchdogThread. timedOut is an empty hook, and newTimeoutException wraps a
 * cause in InterruptedIOException.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import drawing.CollectionsCtaFactory;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.concurrent.TimeUnit;

public class TimeoutWatchdog extends Timeout {
    /**
     * 60 seconds is 60000 ms; the line below turns that into 60000000000 ns.
     */
    public static final long TIMEOUT_MILLIS = TimeUnit.SECONDS.toMillis(60);
    public static final long TIMEOUT_NANOS = TimeUnit.MILLISECONDS.toNanos(TIMEOUT_MILLIS);
    /**
     * A sentinel node that carries no timeout of its own. It is created on first use, and it and
     * the list are guarded by the class lock.
     */
    public static TimeoutWatchdog head;
    public static final CollectionsCtaFactory idleLock = new CollectionsCtaFactory(13);
    /**
     * True while this node is linked into the list. A second schedule while it is set throws
     * "Unbalanced enter/exit".
     */
    public boolean inQueue;
    public TimeoutWatchdog next;
    public long timeoutAt;

    public void timedOut() {
    }

    public final void scheduleTimeout() {
        long remainingNanos = this.timeoutNanos;
        boolean hasDeadline = this.hasDeadline;
        // Nothing to watch when there is neither a timeout nor a deadline.
        if (remainingNanos == 0 && !hasDeadline) {
            return;
        }
        synchronized (TimeoutWatchdog.class) {
            if (!this.inQueue) {
                this.inQueue = true;
                // Only the first schedule, when head is still null, creates the sentinel and
                // starts the watchdog thread.
                if (head == null) {
                    head = new TimeoutWatchdog();
                    new WatchdogThread().start();
                }
                long now = System.nanoTime();
                // There are three cases. With a deadline only, the deadline is used. With a
                // timeout only, the result is now + timeout. With both, the earlier one wins. For
                // example, with now = 1000, a timeout of 500 and a deadline at 1200, the result is
                // min(500, 200) + 1000 = 1200.
                if (remainingNanos == 0 && hasDeadline) {
                    this.timeoutAt = deadlineNanoTime();
                } else if (remainingNanos == 0 || !hasDeadline) {
                    if (remainingNanos != 0) {
                        this.timeoutAt = remainingNanos + now;
                    } else if (hasDeadline) {
                        this.timeoutAt = deadlineNanoTime();
                    } else {
                        throw new AssertionError();
                    }
                } else {
                    this.timeoutAt = Math.min(remainingNanos, deadlineNanoTime() - now) + now;
                }
                // Nodes are ordered by time left relative to the same now, not by raw nanoTime
                // values. Comparing differences keeps the order right even if System.nanoTime
                // wraps around.
                long remainingUntilTimeout = this.timeoutAt - now;
                // Keep the queue sorted by the time left until each timeout.
                TimeoutWatchdog prev = head;
                while (true) {
                    Intrinsics.checkNotNull(prev);
                    TimeoutWatchdog nextSegment = prev.next;
                    // The strict < puts a node after any node with an equal time left, so ties
                    // keep their insertion order.
                    if (nextSegment == null || remainingUntilTimeout < nextSegment.timeoutAt - now) {
                        break;
                    }
                    prev = nextSegment;
                }
                this.next = prev.next;
                prev.next = this;
                // A new earliest timeout wakes a thread waiting on the class monitor, so it can
                // re-read the front of the list.
                if (prev == head) {
                    TimeoutWatchdog.class.notify();
                }
            } else {
                throw new IllegalStateException("Unbalanced enter/exit".toString());
            }
        }
    }

    /**
     * The message is always "timeout", and the cause is attached only when non-null. Subclasses
     * may override this to build a different exception.
     */
    public IOException newTimeoutException(IOException cause) {
        InterruptedIOException ioe = new InterruptedIOException("timeout");
        if (cause != null) {
            ioe.initCause(cause);
        }
        return ioe;
    }
}
