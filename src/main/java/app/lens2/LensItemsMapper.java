/*
 * Provides a shared single-argument function that takes a Lens2 and walks its assets. It wraps
 * each asset that passes both the load-mode and asset-type tests in a StaticLens. It returns those
 * wrappers, in asset order, inside a MultiPayload.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;

public final class LensItemsMapper extends RenderableLambda implements ExtensionCallback {

    public static final LensItemsMapper INSTANCE = new LensItemsMapper();

    // Keeps the preloaded or required assets of a lens that are plain or device dependent assets.
    @Override
    public Object invoke(Object o) {
        // Input that is not a Lens2 throws ClassCastException, and a null lens fails the check on
        // the next line.
        Lens2 lens2 = (Lens2) o;
        Intrinsics.checkNotNullParameter(lens2, "lens");
        Iterable assets = lens2.assets;
        // The list keeps the lens's asset order, and a lens with no qualifying assets yields an
        // empty MultiPayload rather than null.
        ArrayList list = new ArrayList<>();
        for (LensAsset it : (Iterable<LensAsset>) assets) {
            com.belrorix.camerakit.internal.LoadMode loadMode = it.loadMode;
            StaticLens mapTo;
            // Both tests must pass. For example, a PRELOAD asset of type ASSET is kept, while a
            // REQUIRED asset of any other type leaves mapTo null and is skipped.
            if (loadMode == com.belrorix.camerakit.internal.LoadMode.PRELOAD || loadMode == com.belrorix.camerakit.internal.LoadMode.REQUIRED) {
                com.belrorix.camerakit.internal.AssetType assetType = it.assetType;
                if (assetType == com.belrorix.camerakit.internal.AssetType.ASSET
                        || assetType == com.belrorix.camerakit.internal.AssetType.DEVICE_DEPENDENT_ASSET) {
                    mapTo = new StaticLens(it);
                } else {
                    mapTo = null;
                }
            } else {
                mapTo = null;
            }
            if (mapTo != null) {
                list.add(mapTo);
            }
        }
        return new MultiPayload(list);
    }

    public LensItemsMapper() {
        super(1);
    }
    
}
