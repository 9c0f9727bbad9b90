package com.belrorix.camerakit.internal;

import java.util.Arrays;

import app.lens2.y40;

/**
 * An array of {@link y40} items with a lazily computed hash code.
 */
public final class ComponentArray {
    public final int length;
    public final y40[] items;

    // Lazily initialized hashcode.
    public int cachedHashCode;

    public ComponentArray(y40... items) {
        // The array is not copied, so changing it afterwards changes equals and can leave a stale
        // cached hash.
        this.items = items;
        this.length = items.length;
    }

    public y40[] getItems() {
        return items.clone();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ComponentArray other = (ComponentArray) obj;
        return Arrays.equals(items, other.items);
    }

    @Override
    public int hashCode() {
        if (cachedHashCode == 0) {
            // The seed is 17 × 31 = 527. An empty array hashes to 527 + 1 = 528.
            cachedHashCode = 527 + Arrays.hashCode(items);
        }
        return cachedHashCode;
    }
}
