/*
 * Value report for a processed lens asset. It holds a required asset id and an optional lens id
 * and passes 1 to its base. equals and toString use both fields, and hashCode uses the asset id's
 * id field and the lens id.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import app.support.DnMessages;

public final class ProcessedLens extends RemoteAssetReport {
    public final LensId assetId;
    public final CacheBase2 lensId;

    public ProcessedLens(LensId assetId, CacheBase2 lensId) {
        super(1);
        Intrinsics.checkNotNullParameter(assetId, "assetId");
        this.assetId = assetId;
        // Only assetId is null-checked, so lensId may be null.
        this.lensId = lensId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProcessedLens)) {
            return false;
        }
        ProcessedLens processedLens = (ProcessedLens) obj;
        if (!Intrinsics.areEqual(this.assetId, processedLens.assetId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lensId, processedLens.lensId)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hashCode = this.assetId.id.hashCode() * 31;
        // Adds 31 times the asset id's hash to the lens id's hash, using 0 for a null lens id.
        return (this.lensId == null ? 0 : this.lensId.hashCode()) + hashCode;
    }

    @Override
    public String toString() {
        StringBuilder builder = DnMessages.newBuilder("Processed(assetId=");
        builder.append(this.assetId);
        builder.append(", lensId=");
        builder.append(this.lensId);
        builder.append(')');
        return builder.toString();
    }
}
