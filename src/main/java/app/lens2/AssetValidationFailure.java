package app.lens2;

import kotlin.jvm.internal.Intrinsics;

/** A lens asset whose content failed validation; reported as the session's asset-validation event. */
public final class AssetValidationFailure extends LongSupplierBase {
    public final String assetId;
    public final long timestamp;

    public AssetValidationFailure(String assetId, long timestamp) {
        super(timestamp);
        Intrinsics.checkNotNullParameter(assetId, "assetId");
        this.assetId = assetId;
        this.timestamp = timestamp;
    }

    @Override
    public long getTimestamp() {
        return this.timestamp;
    }
}
