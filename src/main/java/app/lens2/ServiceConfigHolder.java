package app.lens2;

// Missing from the first commit; RetryPolicyProvider needs it (it names it ServiceConfig, which in
// this tree is the parse result, gRPC's ConfigOrError): the channel's current service config as
// calls see it (gRPC's ServiceConfigInterceptor state). retryEnabled is the channel's setting; the
// config is replaced whenever name resolution brings a new one, so a provider that looks a method
// up on every get() sees the latest.

import io.grpc.MethodDescriptor;

public final class ServiceConfigHolder {
    public final boolean retryEnabled;
    /** The last parsed config (RetryServiceConfigParser's result), or null before the first one. */
    public volatile RetryPolicy config;

    public ServiceConfigHolder(boolean retryEnabled) {
        this.retryEnabled = retryEnabled;
    }

    /** The method's policies, or null when there is no config yet or it has no entry for the method. */
    public MethodInfo getMethodInfo(MethodDescriptor<?, ?> method) {
        RetryPolicy config = this.config;
        if (config == null) {
            return null;
        }
        RetryPolicy.MethodInfo info = config.getMethodInfo(method);
        return info == null ? null : MethodInfo.of(info);
    }
}
