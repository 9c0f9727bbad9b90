/*
 * Wraps an array of track groups so it can act as a value in equality checks and hashed
 * collections. Two instances are equal when their arrays hold equal elements in the same order,
 * and the hash is computed on first use and then cached.
 */
package com.belrorix.camerakit.internal;

import java.util.Arrays;

import com.google.android.exoplayer2.source.TrackGroup;

/**
 * An array of {@link TrackGroup} items with a lazily computed hash code.
 */
public final class ComponentArray {
    public final int length;
    public final TrackGroup[] items;

    // Lazily initialized hashcode.
    public int cachedHashCode;

    public ComponentArray(TrackGroup... items) {
        this.items = items;
        this.length = items.length;
    }

    /**
     * Returns a shallow copy, so writing into the returned array leaves this instance's array
     * unchanged.
     */
    public TrackGroup[] getItems() {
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
        // Zero means "not computed yet". If 527 plus the array hash happens to be 0, the hash is
        // recomputed on each call, with the same result.
        if (cachedHashCode == 0) {
            cachedHashCode = 527 + Arrays.hashCode(items);
        }
        return cachedHashCode;
    }
}
