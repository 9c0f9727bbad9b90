package app.lens2;

// Missing from the first commit; RetryPolicyProvider needs it: the retry and hedging policies of
// one method as ServiceConfigHolder.getMethodInfo hands them out. Neither is null: a policy the
// config does not give is NONE.

public final class MethodInfo {
    public final RetrySettings retryPolicy;
    public final HedgingSettings hedgingPolicy;

    public MethodInfo(RetrySettings retryPolicy, HedgingSettings hedgingPolicy) {
        this.retryPolicy = retryPolicy;
        this.hedgingPolicy = hedgingPolicy;
    }

    /** From a parsed methodConfig entry (whose absent policies are null). */
    public static MethodInfo of(RetryPolicy.MethodInfo info) {
        return new MethodInfo(RetrySettings.of(info.retryPolicy), HedgingSettings.of(info.hedgingPolicy));
    }
}
