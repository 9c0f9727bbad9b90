/*
 * A lens variant backed by a non-null manifest asset. Equality, hashing and text depend only on
 * that asset.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
public final class StaticLens extends AbstractDelegate2 {
    public final LensAsset manifestItem;

    public StaticLens(LensAsset lensAsset) {
        super(null);
        // A null asset is rejected here, so hashCode can call the asset without a check.
        Intrinsics.checkNotNullParameter(lensAsset, "manifestItem");
        this.manifestItem = lensAsset;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StaticLens)) {
            return false;
        }
        StaticLens staticLens = (StaticLens) obj;
        // Two instances are equal exactly when their assets are equal, which is consistent with
        // hashCode.
        return Intrinsics.areEqual(this.manifestItem, staticLens.manifestItem);
    }

    public int hashCode() {
        return this.manifestItem.hashCode();
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Static(manifestItem=");
        sb.append(this.manifestItem);
        sb.append(')');
        return sb.toString();
    }
}
