package lens;

import app.assets.AssetSource;

/** One of the asset kinds SharedUtils.assetFor gives (a singleton). */
public final class DefaultAsset extends AssetSource {
    public static final DefaultAsset INSTANCE = new DefaultAsset();

    private DefaultAsset() {
    }
}
