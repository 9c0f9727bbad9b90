/*
 * Holds the retry parameters one call runs under, as a value object. of copies them out of a
 * parsed RetryPolicy.Retry, or returns the shared NONE instance when a method has no retry policy.
 * equals, hashCode and toString all cover the same six fields, so two settings built separately
 * compare equal when every field matches.
 */
package app.lens2;

// Missing from the first commit; RetryPolicyProvider needs it: the retry policy that one call of a
// method runs under (gRPC's RetryPolicy as calls use it). NONE (a single attempt, nothing
// retryable) stands for "no retries", so a method without a retryPolicy entry gets NONE, not null.

import com.google.common.base.MoreObjects;
import io.grpc.Status;

import java.util.Arrays;
import java.util.Collections;
import java.util.Set;

public final class RetrySettings {
    /**
     * Every of(null) returns this one instance, but comparisons should use equals, which also
     * matches a separately built settings with the same six values.
     */
    public static final RetrySettings NONE = new RetrySettings(1, 0, 0, 1.0, null, Collections.<Status.Code>emptySet());

    public final int maxAttempts;
    public final long initialBackoffNanos;
    public final long maxBackoffNanos;
    public final double backoffMultiplier;
    public final Long perAttemptRecvTimeoutNanos;
    public final Set<Status.Code> retryableStatusCodes;

    public RetrySettings(int maxAttempts, long initialBackoffNanos, long maxBackoffNanos,
            double backoffMultiplier, Long perAttemptRecvTimeoutNanos, Set<Status.Code> retryableStatusCodes) {
        this.maxAttempts = maxAttempts;
        this.initialBackoffNanos = initialBackoffNanos;
        this.maxBackoffNanos = maxBackoffNanos;
        this.backoffMultiplier = backoffMultiplier;
        this.perAttemptRecvTimeoutNanos = perAttemptRecvTimeoutNanos;
        this.retryableStatusCodes = retryableStatusCodes;
    }

    /** The parsed retryPolicy of a methodConfig entry, or NONE when the entry has none. */
    public static RetrySettings of(RetryPolicy.Retry retry) {
        if (retry == null) {
            return NONE;
        }
        // The status code set is passed by reference, so this object holds the very Set the Retry
        // holds.
        return new RetrySettings(retry.maxAttempts, retry.initialBackoffNanos, retry.maxBackoffNanos,
                retry.backoffMultiplier, retry.perAttemptRecvTimeoutNanos, retry.retryableStatusCodes);
    }

    @Override
    public boolean equals(Object other) {
        // instanceof is false for null, so equals(null) returns false.
        if (!(other instanceof RetrySettings)) {
            return false;
        }
        RetrySettings that = (RetrySettings) other;
        // Double.compare makes NaN equal to itself and tells 0.0 from -0.0, unlike ==; the boxed
        // timeout and the code set go through the null-safe Objects.equal, so two null timeouts
        // match.
        return this.maxAttempts == that.maxAttempts
                && this.initialBackoffNanos == that.initialBackoffNanos
                && this.maxBackoffNanos == that.maxBackoffNanos
                && Double.compare(this.backoffMultiplier, that.backoffMultiplier) == 0
                && com.google.common.base.Objects.equal(this.perAttemptRecvTimeoutNanos, that.perAttemptRecvTimeoutNanos)
                && com.google.common.base.Objects.equal(this.retryableStatusCodes, that.retryableStatusCodes);
    }

    @Override
    public int hashCode() {
        // Hashes the six fields equals compares, boxed into an array; Double's hashCode agrees
        // with Double.compare on NaN and signed zero, keeping hashCode consistent with equals.
        return Arrays.hashCode(new Object[]{this.maxAttempts, this.initialBackoffNanos, this.maxBackoffNanos,
                this.backoffMultiplier, this.perAttemptRecvTimeoutNanos, this.retryableStatusCodes});
    }

    @Override
    public String toString() {
        // Prints every field by name, so NONE shows maxAttempts=1 and an empty
        // retryableStatusCodes set.
        return MoreObjects.toStringHelper(this)
                .add("maxAttempts", this.maxAttempts)
                .add("initialBackoffNanos", this.initialBackoffNanos)
                .add("maxBackoffNanos", this.maxBackoffNanos)
                .add("backoffMultiplier", this.backoffMultiplier)
                .add("perAttemptRecvTimeoutNanos", this.perAttemptRecvTimeoutNanos)
                .add("retryableStatusCodes", this.retryableStatusCodes)
                .toString();
    }
}
