/*
 * Immutable key made of an operation type, an integer level and an optional tag. It has value
 * equality over all three parts. withCustomString produces a copy that differs only in its tag.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;


public final class ScopedKey {
    public final int level;
    public final String tag;
    public final com.belrorix.camerakit.internal.OperationType type;

    public ScopedKey(com.belrorix.camerakit.internal.OperationType type, int level, String tag) {
        this.type = type;
        this.level = level;
        // The tag may be null here, though withCustomString rejects a null replacement; equals,
        // hashCode and toString all accept a null tag.
        this.tag = tag;
    }

    public final ScopedKey withCustomString(final String customString) {
        Intrinsics.checkNotNullParameter(customString, "customString");
        // Returns a new key; this instance is left unchanged.
        return new ScopedKey(this.type, this.level, customString);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ScopedKey)) {
            return false;
        }
        ScopedKey scopedKey = (ScopedKey) other;
        if (this.type != scopedKey.type || this.level != scopedKey.level || !Intrinsics.areEqual(this.tag, scopedKey.tag)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the parts as 31 * (31 * typeHash + level) + tagHash, with a null tag counting
        // as 0. The type must not be null, or this call throws.
        return (((this.type.hashCode() * 31) + this.level) * 31) + (this.tag == null ? 0 : this.tag.hashCode());
    }

    @Override
    public String toString() {
        // For example, a key with type T, level 2 and tag x prints as [T][2][x], and a null tag
        // prints as null.
        return new StringBuilder().append('[').append(this.type).append("][").append(this.level).append("][").append((Object) this.tag).append(']').toString();
    }
}
