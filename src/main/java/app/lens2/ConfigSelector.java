package app.lens2;

// Missing from the first commit; RetryServiceConfigParser needs it: picks the load-balancing policy
// that a service config names (gRPC's AutoConfiguredLoadBalancerFactory.parseLoadBalancerPolicy).

import io.grpc.ChannelLogger;
import io.grpc.LoadBalancerProvider;
import io.grpc.LoadBalancerRegistry;
import io.grpc.NameResolver.ConfigOrError;
import io.grpc.Status;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Reads the loadBalancingConfig list of a service config and selects the first policy that the
 * registry has a provider for.
 */
public final class ConfigSelector {
    public final LoadBalancerRegistry registry;

    public ConfigSelector(LoadBalancerRegistry registry) {
        this.registry = registry;
    }

    public ConfigSelector() {
        this(LoadBalancerRegistry.getDefaultRegistry());
    }

    /**
     * Returns null when the service config (or its policy list) is absent or empty, so the channel
     * keeps its default policy. Otherwise the chosen provider with its parsed config
     * ({@link ProviderConfig}), or the error: the chosen policy's config did not parse, none of the
     * named policies is available, or the list itself is malformed. Names skipped before the
     * chosen one are logged at DEBUG.
     */
    public ServiceConfig select(Map<String, ?> rawServiceConfig, MessageLogger logger) {
        try {
            List<ServiceConfigPolicy> policies = null;
            if (rawServiceConfig != null) {
                policies = ServiceConfigUtil.parseLoadBalancingConfigs(
                        io.grpc.internal.ServiceConfigUtil.getLoadBalancingConfigsFromServiceConfig(rawServiceConfig));
            }
            if (policies == null || policies.isEmpty()) {
                return null;
            }
            List<String> policiesTried = new ArrayList<>();
            for (ServiceConfigPolicy policy : policies) {
                LoadBalancerProvider provider = this.registry.getProvider(policy.policyName);
                if (provider == null) {
                    policiesTried.add(policy.policyName);
                    continue;
                }
                if (!policiesTried.isEmpty()) {
                    logger.logFormat(ChannelLogger.ChannelLogLevel.DEBUG, "{0} specified by Service Config are not available", policiesTried);
                }
                ConfigOrError parsed = provider.parseLoadBalancingPolicyConfig(policy.rawConfigValue);
                if (parsed.getError() != null) {
                    return new ServiceConfig(parsed.getError());
                }
                return new ServiceConfig(new ProviderConfig(provider, policy.rawConfigValue, parsed.getConfig()));
            }
            return new ServiceConfig(Status.UNKNOWN.withDescription("None of " + policiesTried + " specified by Service Config are available."));
        } catch (RuntimeException e) {
            return new ServiceConfig(Status.UNKNOWN.withDescription("can't parse load balancer configuration").withCause(e));
        }
    }
}
