/*
 * Snapshot with final fields whose equals and hashCode both cover addresses, attributes and
 * serviceConfig, so equal snapshots hash alike.
 */
package app.lens2;

import dispatch.SharedUtils;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import com.google.common.base.MoreObjects;
import com.google.common.base.MoreObjects.ToStringHelper;

// Addresses, attributes and service config of a name resolution result.
public final class ResolvedAddresses3 {

    public final List<EquivalentAddressGroup> addresses;
    public final NodeAttributes attributes;
    public final ServiceConfig serviceConfig;

    @Override
    public int hashCode() {
        // Arrays.hashCode accepts a null serviceConfig, matching equals, which compares through
        // Guava's null-aware Objects.equal.
        return Arrays.hashCode(new Object[] {addresses, attributes, serviceConfig});
    }

    @Override
    public String toString() {
        final String simpleName = ResolvedAddresses3.class.getSimpleName();
        final ToStringHelper toStringHelper = MoreObjects.toStringHelper(simpleName);
        toStringHelper.add("addresses", addresses);
        toStringHelper.add("attributes", attributes);
        toStringHelper.add("serviceConfig", serviceConfig);

        return toStringHelper.toString();
    }

    public ResolvedAddresses3(List<EquivalentAddressGroup> addresses, NodeAttributes attributes, ServiceConfig serviceConfig) {
        // The caller's list is copied before being wrapped read-only, so later changes to that
        // list do not reach this object; a null list throws NullPointerException from the copy.
        this.addresses = Collections.unmodifiableList(new ArrayList<>(addresses));
        // serviceConfig, unlike attributes, is stored without a check, null included.
        SharedUtils.requireNonNull(attributes, "attributes");
        this.attributes = (NodeAttributes) attributes;
        this.serviceConfig = serviceConfig;
    }

    @Override
    public boolean equals(Object obj) {
        // instanceof is false for null, so equals(null) returns false without a separate check.
        if (!(obj instanceof ResolvedAddresses3)) {
            return false;
        } else {
            ResolvedAddresses3 that = (ResolvedAddresses3) obj;
            return com.google.common.base.Objects.equal(this.addresses, that.addresses) && com.google.common.base.Objects.equal(this.attributes, that.attributes) && com.google.common.base.Objects.equal(this.serviceConfig, that.serviceConfig);
        }
    }
}
