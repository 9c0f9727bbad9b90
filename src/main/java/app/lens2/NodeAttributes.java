// Missing from the first commit; ContextBuilder, AuthorityConfig, CallOptionsHolder,
// ResolvedAddresses and ResolvedAddresses3 need it: the transport's key-value attributes,
// keyed by Tagged7 and built by ContextBuilder.
package app.lens2;

import java.util.IdentityHashMap;
import java.util.Map;
import java.util.Objects;

public final class NodeAttributes {
    /**
     * Shared by all users of EMPTY, so an entry put into its map would reach every one of them.
     */
    public static final NodeAttributes EMPTY = new NodeAttributes(new IdentityHashMap<Tagged7<?>, Object>());

    public final Map<Tagged7<?>, Object> attributes;

    public NodeAttributes(Map<Tagged7<?>, Object> attributes) {
        // Keeps the caller's map itself, not a copy, so later changes to it show in equals,
        // hashCode and toString.
        this.attributes = attributes;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NodeAttributes)) {
            return false;
        }
        Map<Tagged7<?>, Object> those = ((NodeAttributes) other).attributes;
        // If the sizes are equal and every entry of this map is found in the other, both maps hold
        // the same entries.
        if (attributes.size() != those.size()) {
            return false;
        }
        for (Map.Entry<Tagged7<?>, Object> entry : attributes.entrySet()) {
            // containsKey tells a missing key from one mapped to null, since get returns null for
            // both.
            if (!those.containsKey(entry.getKey()) || !Objects.equals(entry.getValue(), those.get(entry.getKey()))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        for (Map.Entry<Tagged7<?>, Object> entry : attributes.entrySet()) {
            // A sum ignores iteration order, as equals does, so equal maps get the same hash.
            hash += Objects.hash(entry.getKey(), entry.getValue());
        }
        return hash;
    }

    @Override
    public String toString() {
        return attributes.toString();
    }
}
