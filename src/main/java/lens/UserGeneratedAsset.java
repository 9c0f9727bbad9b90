/*
 * Identifies a user-generated asset by its MediaUrl, hash and byUrl flag; equals and hashCode use
 * all three.
 */
package lens;

import app.assets.AssetSource;
import java.util.Objects;

/** A user-generated asset at a URL (SharedUtils.assetFor's ordinals 2 and 6); a value, as AssetKey hashes it. */
public final class UserGeneratedAsset extends AssetSource {
    public final MediaUrl url;
    public final String hash;
    public final boolean byUrl;

    public UserGeneratedAsset(MediaUrl url, String hash, boolean byUrl) {
        this.url = url;
        this.hash = hash;
        this.byUrl = byUrl;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof UserGeneratedAsset)) {
            return false;
        }
        UserGeneratedAsset asset = (UserGeneratedAsset) other;
        // Objects.equals allows null url or hash; the same URL and hash with a different byUrl is
        // a different asset.
        return Objects.equals(this.url, asset.url) && Objects.equals(this.hash, asset.hash) && this.byUrl == asset.byUrl;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.url, this.hash, this.byUrl);
    }
}
