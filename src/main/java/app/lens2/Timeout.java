package app.lens2;

import java.io.InterruptedIOException;
import java.util.concurrent.TimeUnit;

/**
 * A policy on how much time to spend on a task before giving up: a timeout (the longest wait for
 * one operation, 0 for none) and a deadline (a point in time by which the whole task must end).
 */
public class Timeout {
    /** The timeout that never expires (okio's Timeout.NONE): EmptySource3 hands it out. */
    public static final Timeout NONE = new NoOpScheduler2();

    public boolean hasDeadline;
    public long deadlineNanoTime;
    public long timeoutNanos;

    public Timeout timeout(long timeout, TimeUnit unit) {
        if (timeout < 0) throw new IllegalArgumentException("timeout < 0: " + timeout);
        this.timeoutNanos = unit.toNanos(timeout);
        return this;
    }

    /** The timeout in nanoseconds, 0 for none. */
    public long e() {
        return this.timeoutNanos;
    }

    public boolean hasDeadline() {
        return this.hasDeadline;
    }

    public long deadlineNanoTime() {
        if (!this.hasDeadline) throw new IllegalStateException("No deadline");
        return this.deadlineNanoTime;
    }

    public Timeout deadlineNanoTime(long deadlineNanoTime) {
        this.hasDeadline = true;
        this.deadlineNanoTime = deadlineNanoTime;
        return this;
    }

    /** Clears the timeout. */
    public Timeout a() {
        this.timeoutNanos = 0;
        return this;
    }

    /** Clears the deadline. */
    public Timeout d() {
        this.hasDeadline = false;
        return this;
    }

    /** Throws if the deadline has passed or the thread is interrupted. */
    public void throwIfReached() throws InterruptedIOException {
        if (Thread.interrupted()) {
            Thread.currentThread().interrupt();
            throw new InterruptedIOException("interrupted");
        }
        if (this.hasDeadline && this.deadlineNanoTime - System.nanoTime() <= 0) {
            throw new InterruptedIOException("deadline reached");
        }
    }
}
