/*
 * Holds a resolved address list, gRPC Attributes and a two-dimensional custom-option array. The
 * constructor checks each one for null and stores it in a final field. toString renders all three
 * through Guava's MoreObjects helper.
 */
package app.lens2;

import com.google.common.base.MoreObjects;

import io.grpc.Attributes;

import java.util.Arrays;
import java.util.List;

public final class ResolvedAddresses2 {
  public final List<EquivalentAddressGroup> addresses;
  public final Attributes attributes;
  public final Object[][] customOptions;

  @Override
  public String toString() {
    MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(ResolvedAddresses2.class.getSimpleName());
    helper.add("addrs", this.addresses);
    helper.add("attrs", this.attributes);
    // deepToString prints the contents of the nested rows instead of array identity hashes.
    helper.add("customOptions", Arrays.deepToString(this.customOptions));

    return helper.toString();
  }

  public ResolvedAddresses2(List<EquivalentAddressGroup> list, Attributes nodeAttributes, Object[][] options) {
    dispatch.SharedUtils.requireNonNull(list, "addresses are not set");
    this.addresses = list;
    dispatch.SharedUtils.requireNonNull(nodeAttributes, "attrs");
    this.attributes = nodeAttributes;
    dispatch.SharedUtils.requireNonNull(options, "customOptions");
    this.customOptions = options;
  }
}
