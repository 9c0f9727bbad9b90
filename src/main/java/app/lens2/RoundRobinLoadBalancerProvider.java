/*
 * Provides gRPC's round_robin policy: always available, priority 5, and a new
 * RoundRobinLoadBalancer for each helper.
 */
package app.lens2;

import io.grpc.LoadBalancer;
import io.grpc.LoadBalancerProvider;
import io.grpc.NameResolver.ConfigOrError;
import io.grpc.util.RoundRobinLoadBalancer;

import java.util.Map;

public final class RoundRobinLoadBalancerProvider extends LoadBalancerProvider {
    public static final int DEFAULT_PRIORITY = 0;

    @Override
    public boolean isAvailable() {
        return true;
    }

    @Override
    public int getPriority() {
        return 5;
    }

    @Override
    public String getPolicyName() {
        return "round_robin";
    }

    @Override
    public LoadBalancer newLoadBalancer(LoadBalancer.Helper resolveArgs) {
        return new RoundRobinLoadBalancer(resolveArgs);
    }

    @Override
    public ConfigOrError parseLoadBalancingPolicyConfig(Map<String, ?> map) {
        // Every config map, empty or not, yields a config object holding the fixed string "no
        // service config"; the map itself is not read.
        return ConfigOrError.fromConfig("no service config");
    }
}
