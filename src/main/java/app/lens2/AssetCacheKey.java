/*
 * Immutable key that combines a lens id, an asset source and a CacheBase2 value, so it can index
 * hash-based caches. The constructor rejects null for each of the three parts. hashCode and equals
 * both cover all three.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import app.assets.AssetSource;

public final class AssetCacheKey {
    public final LensId assetId;
    public final AssetSource assetType;
    public final CacheBase2 avatarId;

    public AssetCacheKey(LensId assetId, AssetSource assetType, CacheBase2 avatarId) {
        Intrinsics.checkNotNullParameter(assetId, "assetId");
        Intrinsics.checkNotNullParameter(assetType, "type");
        Intrinsics.checkNotNullParameter(avatarId, "avatarId");
        this.assetId = assetId;
        this.assetType = assetType;
        this.avatarId = avatarId;
    }

    @Override
    public final int hashCode() {
        // The hash folds assetId.id rather than the whole LensId, while equals compares whole
        // LensIds. The two agree only while equal LensIds carry equal ids. The parts are folded as
        // (idHash * 31 + typeHash) * 31 + avatarHash.
        int hash = this.assetId.id.hashCode() * 31 + this.assetType.hashCode();
        return hash * 31 + this.avatarId.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof AssetCacheKey)) {
            return false;
        } else {
            AssetCacheKey other = (AssetCacheKey)obj;
            if (!Intrinsics.areEqual(this.assetId, other.assetId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.assetType, other.assetType)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.avatarId, other.avatarId);
            }
        }
    }

    @Override
    public String toString() {
        // Builds text such as AssetCacheKey(assetId=..., type=..., avatarId=...), and the next
        // line closes the parenthesis.
        StringBuilder builder = new StringBuilder().append("AssetCacheKey(assetId=").append(this.assetId).append(", type=").append(this.assetType).append(", avatarId=").append(this.avatarId);
        builder.append(')');
        return builder.toString();
    }
}
