/*
 * Turns a raw service-config map into a ServiceConfig. The selector first picks a config using
 * policyProvider. If that result carries a status, the status alone is returned. Otherwise the
 * selected config, or null when nothing was selected, goes with the retry settings to
 * RetryPolicy.create. Any RuntimeException along the way becomes a ServiceConfig with status
 * UNKNOWN and the exception as its cause, so parse does not throw one.
 */
package app.lens2;

import io.grpc.Status;

import java.util.Map;

public final class RetryServiceConfigParser extends ServiceConfigParser {

    public final MessageLogger policyProvider;
    public final ConfigSelector selector;
    public final int maxAttempts;
    public final int hedgingMaxAttempts;
    public final boolean retryEnabled;

    public RetryServiceConfigParser(boolean retryEnabled, int maxAttempts, int hedgingMaxAttempts,
                                    ConfigSelector selector,
                                    MessageLogger policyProvider) {
        this.retryEnabled = retryEnabled;
        this.maxAttempts = maxAttempts;
        this.hedgingMaxAttempts = hedgingMaxAttempts;
        this.selector = selector;
        this.policyProvider = policyProvider;
    }

    @Override
    public ServiceConfig parse(Map<String, ?> rawServiceConfig) {
        try {
            // Stays null when the selector returns null, so RetryPolicy.create then receives no
            // selected config.
            Object loadBalancingConfig = null;
            ServiceConfig selected = this.selector.select(rawServiceConfig, this.policyProvider);
            if (selected != null) {
                Status status = selected.status;
                // A non-null status means the selection failed, so no retry policy is built.
                if (status != null) {
                    return new ServiceConfig(status);
                }
                loadBalancingConfig = selected.config;
            }
            return new ServiceConfig(RetryPolicy.create(rawServiceConfig, this.retryEnabled, this.maxAttempts, this.hedgingMaxAttempts, loadBalancingConfig));
        } catch (RuntimeException e) {
            return new ServiceConfig(Status.UNKNOWN.withDescription("failed to parse service config").withCause(e));
        }
    }
}
