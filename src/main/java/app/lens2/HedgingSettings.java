package app.lens2;

// Missing from the first commit; RetryPolicyProvider needs it: the hedging policy that one call of
// a method runs under (gRPC's HedgingPolicy as calls use it). NONE (a single attempt, no delay,
// nothing non-fatal) stands for "no hedging", so a method without a hedgingPolicy entry gets NONE.

import com.google.common.base.MoreObjects;
import io.grpc.Status;

import java.util.Arrays;
import java.util.Collections;
import java.util.Set;

public final class HedgingSettings {
    public static final HedgingSettings NONE = new HedgingSettings(1, 0, Collections.<Status.Code>emptySet());

    public final int maxAttempts;
    public final long hedgingDelayNanos;
    public final Set<Status.Code> nonFatalStatusCodes;

    public HedgingSettings(int maxAttempts, long hedgingDelayNanos, Set<Status.Code> nonFatalStatusCodes) {
        this.maxAttempts = maxAttempts;
        this.hedgingDelayNanos = hedgingDelayNanos;
        this.nonFatalStatusCodes = nonFatalStatusCodes;
    }

    /** The parsed hedgingPolicy of a methodConfig entry, or NONE when the entry has none. */
    public static HedgingSettings of(RetryPolicy.Hedging hedging) {
        if (hedging == null) {
            return NONE;
        }
        return new HedgingSettings(hedging.maxAttempts, hedging.hedgingDelayNanos, hedging.nonFatalStatusCodes);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof HedgingSettings)) {
            return false;
        }
        HedgingSettings that = (HedgingSettings) other;
        return this.maxAttempts == that.maxAttempts
                && this.hedgingDelayNanos == that.hedgingDelayNanos
                && com.google.common.base.Objects.equal(this.nonFatalStatusCodes, that.nonFatalStatusCodes);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{this.maxAttempts, this.hedgingDelayNanos, this.nonFatalStatusCodes});
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("maxAttempts", this.maxAttempts)
                .add("hedgingDelayNanos", this.hedgingDelayNanos)
                .add("nonFatalStatusCodes", this.nonFatalStatusCodes)
                .toString();
    }
}
