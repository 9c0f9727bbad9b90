/*
 * Immutable, non-empty list of socket addresses paired with gRPC attributes. The constructor
 * rejects an empty list or null attributes and keeps an unmodifiable copy of the list. Equality
 * needs the same addresses in the same order plus equal attributes.
 */
package app.lens2;

import app.support.DnMessages;
import dispatch.SharedUtils;
import java.net.SocketAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class EquivalentAddressGroup {
    public final List<SocketAddress> addresses;
    public final io.grpc.Attributes attributes;
    /**
     * Computed once, from the addresses alone; groups that are equal always share it because their
     * address lists are equal.
     */
    public final int hash;
    public static final Tagged7<String> ATTR_AUTHORITY_OVERRIDE = new Tagged7<>("io.grpc.EquivalentAddressGroup.authorityOverride", 0);

    public EquivalentAddressGroup(List<SocketAddress> list, io.grpc.Attributes attributes) {
        SharedUtils.checkArgument(!list.isEmpty(), "addrs is empty");
        // Because of the ArrayList copy, later changes to the caller's list never reach this
        // group.
        this.addresses = Collections.unmodifiableList(new ArrayList(list));
        SharedUtils.requireNonNull(attributes, "attrs");
        this.attributes = attributes;
        this.hash = this.addresses.hashCode();
    }

    public boolean equals(Object obj) {
        if (!(obj instanceof EquivalentAddressGroup)) {
            return false;
        }
        EquivalentAddressGroup equivalentAddressGroup = (EquivalentAddressGroup) obj;
        if (this.addresses.size() != equivalentAddressGroup.addresses.size()) {
            return false;
        }
        // Order counts, so [a, b] and [b, a] are not equal.
        for (int i = 0; i < this.addresses.size(); i++) {
            if (!this.addresses.get(i).equals(equivalentAddressGroup.addresses.get(i))) {
                return false;
            }
        }
        if (!this.attributes.equals(equivalentAddressGroup.attributes)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return this.hash;
    }

    public String toString() {
        return DnMessages.newBuilder("[").append(this.addresses).append("/").append(this.attributes).append("]").toString();
    }
}
