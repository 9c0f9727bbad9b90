/*
 * Value key made of an asset id, a lens id and an asset source, each required non-null at
 * construction; equals compares the three fields pairwise and hashCode mixes them so the key can
 * index hash maps.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import app.assets.AssetSource;

public final class AssetKey {
    public final LensId assetId;
    public final CacheBase2 lensId;
    public final AssetSource source;

    @Override
    public int hashCode() {
        // Folds the id inside assetId, then lensId, then source with the multiply-by-31 scheme:
        // for hashes a, b and c the result is (a*31 + b)*31 + c, with int overflow wrapping.
        return ((((this.assetId.id.hashCode() * 31) + this.lensId.hashCode()) * 31) + this.source.hashCode());
    }

    public AssetKey(LensId lensId, CacheBase2 lensId2, AssetSource source) {
        Intrinsics.checkNotNullParameter(lensId, "assetId");
        Intrinsics.checkNotNullParameter(lensId2, "lensId");
        Intrinsics.checkNotNullParameter(source, "source");
        this.assetId = lensId;
        this.lensId = lensId2;
        this.source = source;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AssetKey)) {
            return false;
        }
        AssetKey assetKey = (AssetKey) other;
        if (!Intrinsics.areEqual(this.assetId, assetKey.assetId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lensId, assetKey.lensId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.source, assetKey.source)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "AssetKey(assetId=" + this.assetId + ", lensId=" + this.lensId + ", source=" + this.source + ')';
    }
}
