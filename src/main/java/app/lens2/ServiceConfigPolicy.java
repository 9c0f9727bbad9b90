package app.lens2;

import dispatch.SharedUtils;
import formatting.ToStringHelper;

import java.util.Arrays;
import java.util.Map;

public final class ServiceConfigPolicy {

    public final String policyName;
    public final Map<String, ?> rawConfigValue;

    public ServiceConfigPolicy(String str, Map<String, ?> map) {
        SharedUtils.requireNonNull(str, "policyName");
        this.policyName = str;
        SharedUtils.requireNonNull(map, "rawConfigValue");
        this.rawConfigValue = map;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ServiceConfigPolicy)) {
            return false;
        }
        ServiceConfigPolicy other = (ServiceConfigPolicy) o;
        return this.policyName.equals(other.policyName) && this.rawConfigValue.equals(other.rawConfigValue);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{this.policyName, this.rawConfigValue});
    }

    @Override
    public String toString() {
        ToStringHelper toStringHelper = new ToStringHelper(ServiceConfigPolicy.class.getSimpleName());
        toStringHelper.add("policyName", this.policyName);
        toStringHelper.add("rawConfigValue", this.rawConfigValue);
        return toStringHelper.toString();
    }
}
