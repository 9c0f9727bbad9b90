package lens;

import app.assets.AssetSource;

/** One of the asset kinds SharedUtils.assetFor gives (a singleton). */
public final class DynamicAsset extends AssetSource {
    public static final DynamicAsset INSTANCE = new DynamicAsset();

    private DynamicAsset() {
    }
}
