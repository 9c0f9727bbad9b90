package app.assets;

/**
 * The asset a lens asks the lens service for (a sealed family: lens.DefaultAsset, UnknownAsset,
 * BundledAsset, DynamicAsset, UserGeneratedAsset, UserGeneratedV2Asset; SharedUtils.assetFor picks one
 * from a RemoteAssetType). The first commit names it AssetSource, AssetSpec and Asset.
 */
public abstract class AssetSource {
}
