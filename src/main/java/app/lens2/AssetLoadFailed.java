/*
 * Value reporting that an asset failed to load, pairing a required asset id with an optional lens
 * reference, and compared and hashed by both.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import app.support.DnMessages;

public final class AssetLoadFailed extends RemoteAssetReport {
    public final LensId assetId;
    public final CacheBase2 lensId;

    public AssetLoadFailed(LensId assetId, CacheBase2 lensId) {
        // Passes 1 to the parent report; assetId is checked non-null before it is stored, whereas
        // lensId may be null.
        super(1);
        Intrinsics.checkNotNullParameter(assetId, "assetId");
        this.assetId = assetId;
        this.lensId = lensId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AssetLoadFailed)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.assetId, ((AssetLoadFailed) other).assetId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lensId, ((AssetLoadFailed) other).lensId)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A null lensId contributes 0, so a failure with no lens hashes to assetId.id.hashCode() *
        // 31.
        return (this.assetId.id.hashCode() * 31) + (this.lensId == null ? 0 : this.lensId.hashCode());
    }

    @Override
    public String toString() {
        StringBuilder sb = DnMessages.begin("Failed(assetId=");
        sb.append(this.assetId).append(", lensId=").append(this.lensId).append(')');
        return sb.toString();
    }
}
