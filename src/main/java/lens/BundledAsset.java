package lens;

import app.assets.AssetSource;

/** One of the asset kinds SharedUtils.assetFor gives (a singleton). */
public final class BundledAsset extends AssetSource {
    public static final BundledAsset INSTANCE = new BundledAsset();

    private BundledAsset() {
    }
}
