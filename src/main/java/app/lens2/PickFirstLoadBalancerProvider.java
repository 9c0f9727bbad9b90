package app.lens2;

import java.util.Map;

/**
 * Provider for the "pick_first" policy. It is always available and always builds a
 * SubchannelBalancer.
 */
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
    public LoadBalancerBase newLoadBalancer(Request helper) {
        return new SubchannelBalancer(helper);
    }

    @Override
    public String getPolicyName() {
        return "pick_first";
    }

    @Override
    public ServiceConfig parseLoadBalancingPolicyConfig(Map<String, ?> rawLoadBalancingPolicyConfig) {
        return new ServiceConfig("no service config");
    }
}
