/*
 * Holds a single flag saying whether the holder is translucent. Equality, hash and text depend on
 * that flag alone, and the printed tintColor is always null.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import app.support.DnMessages;

public final class HolderConfiguration2 {
    public final boolean isTranslucentHolder;

    public HolderConfiguration2(boolean isTranslucentHolder) {
        this.isTranslucentHolder = isTranslucentHolder;
    }

    @Override
    public boolean equals(Object rhs) {
        if (this == rhs) {
            return true;
        }
        if (! (rhs instanceof HolderConfiguration2)) {
            return false;
        }
        HolderConfiguration2 other = (HolderConfiguration2) rhs;
        // areEqual(null, null) is always true, so equality comes down to comparing the flag.
        return this.isTranslucentHolder == other.isTranslucentHolder &&
                Intrinsics.areEqual((Object) null, null);
    }

    @Override
    public int hashCode() {
        // true hashes to (0 + 1) * 31 + 0 = 31, and false hashes to 0.
        return (0 + (this.isTranslucentHolder ? 1 : 0)) * 31 + 0;
    }

    @Override
    public String toString() {
        StringBuilder rhs = DnMessages.start("Configuration(isTranslucentHolder=");
        rhs.append(this.isTranslucentHolder);
        rhs.append(", tintColor=");
        rhs.append((Object) null);
        rhs.append(')');
        return rhs.toString();
    }
}
