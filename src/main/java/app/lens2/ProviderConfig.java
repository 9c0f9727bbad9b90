/*
 * Holds a gRPC load-balancer provider, its raw config map and its parsed config in final fields,
 * with equality, hashing and text covering all three.
 */
package app.lens2;

import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import io.grpc.LoadBalancerProvider;

import java.util.Arrays;
import java.util.Map;

/**
 * A load-balancer provider together with its raw and parsed configuration.
 */
public final class ProviderConfig {

    public final LoadBalancerProvider provider;

    @Deprecated
    public final Map<String, ?> rawConfig;

    public final Object config;

    public ProviderConfig(final LoadBalancerProvider provider, final Map<String, ?> rawConfig, final Object config) {
        this.provider = provider;
        this.rawConfig = rawConfig;
        this.config = config;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // Exact class comparison; null or any other class is unequal.
        if (o == null || ProviderConfig.class != o.getClass()) {
            return false;
        }
        final ProviderConfig that = (ProviderConfig) o;
        // Guava's Objects.equal is null-safe, so null fields match only other nulls.
        return Objects.equal(this.provider, that.provider)
                && Objects.equal(this.rawConfig, that.rawConfig)
                && Objects.equal(this.config, that.config);
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields in the same order as equals compares them, so equal configs
        // hash alike.
        return Arrays.hashCode(new Object[] { this.provider, this.rawConfig, this.config });
    }

    @Override
    public String toString() {
        // Guava's helper renders ProviderConfig{provider=..., rawConfig=..., config=...}.
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(ProviderConfig.class.getSimpleName());
        helper.add("provider", this.provider);
        helper.add("rawConfig", this.rawConfig);
        helper.add("config", this.config);
        return helper.toString();
    }

}
