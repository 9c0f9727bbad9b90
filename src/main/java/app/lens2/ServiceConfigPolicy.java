/*
 * Value object pairing a policy name with its raw configuration map. Both parts are required
 * non-null, and equality, hashing and printing all use exactly these two fields.
 */
package app.lens2;

import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;

import java.util.Arrays;
import java.util.Map;

public final class ServiceConfigPolicy {

    public final String policyName;
    public final Map<String, ?> rawConfigValue;

    public ServiceConfigPolicy(String str, Map<String, ?> map) {
        // Guava's checkNotNull throws NullPointerException, with the given name as its message,
        // for a null argument.
        Preconditions.checkNotNull(str, "policyName");
        this.policyName = str;
        Preconditions.checkNotNull(map, "rawConfigValue");
        // The map is stored by reference, so later changes to the caller's map change equality and
        // the hash.
        this.rawConfigValue = map;
    }

    @Override
    public boolean equals(Object o) {
        // instanceof also rejects null, and there is no identity shortcut, so self-comparison runs
        // the full check.
        if (!(o instanceof ServiceConfigPolicy)) {
            return false;
        }
        ServiceConfigPolicy other = (ServiceConfigPolicy) o;
        return this.policyName.equals(other.policyName) && this.rawConfigValue.equals(other.rawConfigValue);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, in a fixed order.
        return Arrays.hashCode(new Object[]{this.policyName, this.rawConfigValue});
    }

    @Override
    public String toString() {
        // Guava's helper prints ServiceConfigPolicy{policyName=<name>, rawConfigValue=<map>}.
        MoreObjects.ToStringHelper toStringHelper = MoreObjects.toStringHelper(ServiceConfigPolicy.class.getSimpleName());
        toStringHelper.add("policyName", this.policyName);
        toStringHelper.add("rawConfigValue", this.rawConfigValue);
        return toStringHelper.toString();
    }
}
