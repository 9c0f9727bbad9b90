package lens;

import app.assets.AssetSource;
import java.util.Objects;

/** A user-generated asset at a URL, second version (SharedUtils.assetFor's ordinal 5); a value, as AssetKey hashes it. */
public final class UserGeneratedV2Asset extends AssetSource {
    public final MediaUrl url;

    public UserGeneratedV2Asset(MediaUrl url) {
        this.url = url;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof UserGeneratedV2Asset && Objects.equals(this.url, ((UserGeneratedV2Asset) other).url);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(this.url);
    }
}
