package lens;

import app.assets.AssetSource;

/** One of the asset kinds SharedUtils.assetFor gives (a singleton). */
public final class UnknownAsset extends AssetSource {
    public static final UnknownAsset INSTANCE = new UnknownAsset();

    private UnknownAsset() {
    }
}
