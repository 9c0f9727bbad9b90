/*
 * Registers a gRPC balancer provider under the policy name "pick_first". It always reports itself
 * available with priority 5, and it wraps the channel's helper in a new SubchannelBalancer each
 * time a balancer is requested.
 */
package app.lens2;

import io.grpc.LoadBalancer;
import io.grpc.LoadBalancerProvider;
import io.grpc.NameResolver.ConfigOrError;

import java.util.Map;

public final class PickFirstLoadBalancerProvider extends LoadBalancerProvider {
    public static final int a;

    static {
        a = 0;
    }

    @Override
    public boolean isAvailable() {
        return true;
    }

    @Override
    public int getPriority() {
        return 5;
    }

    @Override
    public LoadBalancer newLoadBalancer(LoadBalancer.Helper helper) {
        return new SubchannelBalancer(helper);
    }

    @Override
    public String getPolicyName() {
        return "pick_first";
    }

    @Override
    public ConfigOrError parseLoadBalancingPolicyConfig(Map<String, ?> rawLoadBalancingPolicyConfig) {
        // The raw map is not read, so every policy config parses to the same fixed config holding
        // this string, and no input produces an error.
        return ConfigOrError.fromConfig("no service config");
    }
}
