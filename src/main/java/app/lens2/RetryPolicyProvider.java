/*
 * Supplies the retry settings for one gRPC method from a service config holder. It returns
 * RetrySettings.NONE when retry is disabled or the method has no entry. Otherwise it returns the
 * method's retry policy, after checking that a hedging policy is not set as well.
 */
package app.lens2;

import io.grpc.MethodDescriptor;

public final class RetryPolicyProvider
        implements Provider2 {
    public final ServiceConfigHolder serviceConfig;
    public final MethodDescriptor method;

    public RetryPolicyProvider(ServiceConfigHolder serviceConfig, MethodDescriptor method) {
        super();
        this.serviceConfig = serviceConfig;
        this.method = method;
    }

    @Override
    public RetrySettings get() {
        if (!this.serviceConfig.retryEnabled) {
            return RetrySettings.NONE;
        }
        MethodInfo methodInfo = this.serviceConfig.getMethodInfo(this.method);
        RetrySettings retryPolicy;
        if (methodInfo == null) {
            retryPolicy = RetrySettings.NONE;
        } else {
            retryPolicy = methodInfo.retryPolicy;
        }
        boolean valid;
        // The method info is looked up a second time for the hedging check. A NONE retry policy
        // skips the check, so a method with only hedging passes.
        if (!retryPolicy.equals(RetrySettings.NONE)) {
            MethodInfo hedgingInfo = this.serviceConfig.getMethodInfo(this.method);
            valid = (hedgingInfo == null ? HedgingSettings.NONE : hedgingInfo.hedgingPolicy).equals(HedgingSettings.NONE);
        } else {
            valid = true;
        }
        // If a method has both a retry policy and a hedging policy, the check fails, and the
        // message names the method.
        com.belrorix.camerakit.internal.MediaUtils.checkArgument(valid, "Can not apply both retry and hedging policy for the method '%s'", this.method);
        return retryPolicy;
    }
}
