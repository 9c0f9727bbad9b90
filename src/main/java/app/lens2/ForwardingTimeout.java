/*
 * Passes every overridden Timeout call to a delegate, so deadlines and timeouts are read from and
 * written to the delegate rather than this object. The delegate field is public and not final, so
 * replacing it redirects all later calls.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import java.io.InterruptedIOException;
import java.util.concurrent.TimeUnit;

public class ForwardingTimeout extends Timeout {
    public Timeout delegate;

    public ForwardingTimeout(Timeout delegate) {
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        this.delegate = delegate;
    }

    @Override
    public Timeout deadlineNanoTime(long deadlineNanoTime) {
        // Returns the delegate's result, not this wrapper, so chained calls continue on the
        // delegate.
        return this.delegate.deadlineNanoTime(deadlineNanoTime);
    }

    @Override
    public boolean hasDeadline() {
        return this.delegate.hasDeadline();
    }

    /** The delegate's deadline, as hasDeadline reports the delegate's (HttpUtil.discard reads both). */
    @Override
    public long deadlineNanoTime() {
        return this.delegate.deadlineNanoTime();
    }

    @Override
    public Timeout timeout(long timeout, TimeUnit unit) {
        // A null unit fails here before the call reaches the delegate.
        Intrinsics.checkNotNullParameter(unit, "unit");
        return this.delegate.timeout(timeout, unit);
    }

    @Override
    public long e() {
        return this.delegate.e();
    }

    @Override
    public Timeout a() {
        return this.delegate.a();
    }

    @Override
    public Timeout d() {
        return this.delegate.d();
    }

    @Override
    public void throwIfReached() throws InterruptedIOException {
        // Throws whatever the delegate throws when its deadline or interrupt state says time is
        // up.
        this.delegate.throwIfReached();
    }
}
