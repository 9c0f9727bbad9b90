package app.lens2;

import java.util.Map;

public final class RoundRobinLoadBalancerProvider extends LoadBalancerProvider {
    public static final int DEFAULT_PRIORITY = 0;

    @Override
    public boolean isAvailable() {
        return true;
    }

    @Override
    public int getPriority() {
        // This is the value the load balancer registry sees, not DEFAULT_PRIORITY.
        return 5;
    }

    @Override
    public String policyName() {
        return "round_robin";
    }

    @Override
    public LoadBalancerBase createRequest(ResolveArgs resolveArgs) {
        // Each call builds a new balancer; none is reused.
        return new RoundRobinLoadBalancer(resolveArgs);
    }

    @Override
    public ServiceConfig parseConfig(Map<String, ?> map) {
        // The map is ignored, and every call returns the same fixed config.
        return new ServiceConfig("no service config");
    }
}
