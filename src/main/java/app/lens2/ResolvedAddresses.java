/*
 * Immutable result of name resolution: an address list, node attributes and a nullable
 * load-balancing config, compared and hashed by all three.
 */
package app.lens2;

import dispatch.SharedUtils;
import com.google.common.base.MoreObjects;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class ResolvedAddresses {
    public final List<EquivalentAddressGroup> addresses;
    public final NodeAttributes attributes;
    public final Object loadBalancingPolicyConfig;

    @Override
    public int hashCode() {
        Object[] objArr = new Object[3];
        objArr[0] = this.addresses;
        objArr[1] = this.attributes;
        objArr[2] = this.loadBalancingPolicyConfig;
        // Arrays.hashCode tolerates the null config, and list hashing is element-wise, so equal
        // copies give equal hashes.
        return Arrays.hashCode(objArr);
    }

    @Override
    public String toString() {
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(ResolvedAddresses.class.getSimpleName());
        helper.add("addresses", this.addresses);
        helper.add("attributes", this.attributes);
        helper.add("loadBalancingPolicyConfig", this.loadBalancingPolicyConfig);
        return helper.toString();
    }

    public ResolvedAddresses(List<EquivalentAddressGroup> addresses, NodeAttributes attributes, Object loadBalancingPolicyConfig) {
        SharedUtils.requireNonNull(addresses, "addresses");
        // The list is copied and wrapped, so later changes to the caller's list don't show here
        // and callers can't modify this one; null elements pass through.
        this.addresses = Collections.unmodifiableList(new ArrayList<>(addresses));
        SharedUtils.requireNonNull(attributes, "attributes");
        this.attributes = attributes;
        // The config may be null; equals and hashCode both handle it.
        this.loadBalancingPolicyConfig = loadBalancingPolicyConfig;
    }

    @Override
    public boolean equals(Object obj) {
        // instanceof is false for null, so equals(null) returns false.
        if (!(obj instanceof ResolvedAddresses)) {
            return false;
        }
        ResolvedAddresses resolvedAddresses = (ResolvedAddresses) obj;
        if (com.google.common.base.Objects.equal(this.addresses, resolvedAddresses.addresses) && com.google.common.base.Objects.equal(this.attributes, resolvedAddresses.attributes) && com.google.common.base.Objects.equal(this.loadBalancingPolicyConfig, resolvedAddresses.loadBalancingPolicyConfig)) {
            return true;
        }
        return false;
    }
}
