/*
 * Abstract gRPC load-balancer factory whose subclasses supply config parsing, a policy name, and
 * the values d() and e(). Equality is object identity, and toString prints policy, priority and
 * available.
 */
package nd;

import io.grpc.LoadBalancer;
import app.lens2.ServiceConfig;
import config.ConfigValue;
import com.google.common.base.MoreObjects;

import java.util.Map;

public abstract class uo3 extends LoadBalancer.Factory {

    static {
        // Builds a ServiceConfig once when the class loads and keeps no reference to it.
        new ServiceConfig(new ConfigValue(13));
    }

    public abstract ServiceConfig parseConfig(Map<String, ?> rawLoadBalancingPolicyConfig);

    public abstract int d();

    public abstract boolean e();

    public abstract String policyName();

    @Override
    public final boolean equals(final Object obj) {
        // Identity equality, so two factories with the same policy name are still different keys;
        // hashCode stays the identity hash to match.
        return this == obj;
    }

    @Override
    public final int hashCode() {
        return super.hashCode();
    }

    @Override
    public final String toString() {
        final MoreObjects.ToStringHelper describer = MoreObjects.toStringHelper(getClass().getSimpleName());
        describer.add("policy", policyName());
        // The labels come from the code as written: d() is printed under "priority" and e() under
        // "available".
        describer.add("priority", String.valueOf(d()));
        describer.add("available", String.valueOf(e()));
        return describer.toString();
    }
}
