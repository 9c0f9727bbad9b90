package app.lens2;

import com.belrorix.camerakit.internal.AssetType;
import com.belrorix.camerakit.internal.LoadMode;
import kotlin.jvm.internal.Intrinsics;

/** An entry of a lens's asset manifest: the asset's id, type and when it is to be loaded. */
public final class LensAsset {
    public final LensId id;
    public final AssetType assetType;
    public final LoadMode loadMode;

    // The second and fifth arguments are left at their defaults (mask) by every caller.
    public LensAsset(LensId id, Object unused, AssetType assetType, LoadMode loadMode, int unusedSize, int mask) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(assetType, "assetType");
        Intrinsics.checkNotNullParameter(loadMode, "loadMode");
        this.id = id;
        this.assetType = assetType;
        this.loadMode = loadMode;
    }
}
