package app.assets;

/**
 * Where a lens asset comes from: a remote asset is fetched by id from the lens service.
 */
public enum AssetSource {
    REMOTE
}
