package app.lens2;

import java.util.Arrays;
import java.util.List;

public final class ResolvedAddresses2 {
  public final List<EquivalentAddressGroup> addresses;
  public final NodeAttributes attributes;
  public final Object[][] customOptions;

  @Override
  public String toString() {
    ObjectHelpers.ToStringHelper helper = new ObjectHelpers.ToStringHelper(ResolvedAddresses2.class.getSimpleName());
    helper.add("addrs", this.addresses);
    helper.add("attrs", this.attributes);
    helper.add("customOptions", Arrays.deepToString(this.customOptions));

    return helper.toString();
  }

  public ResolvedAddresses2(List<EquivalentAddressGroup> list, NodeAttributes nodeAttributes, Object[][] options) {
    dispatch.SharedUtils.requireNonNull(list, "addresses are not set");
    this.addresses = list;
    dispatch.SharedUtils.requireNonNull(nodeAttributes, "attrs");
    this.attributes = nodeAttributes;
    dispatch.SharedUtils.requireNonNull(options, "customOptions");
    this.customOptions = options;
  }
}
