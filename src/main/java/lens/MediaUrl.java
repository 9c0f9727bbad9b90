/*
 * Holds a URL string as a value: two MediaUrls are equal, and hash alike, when their URLs are
 * equal, null included.
 */
package lens;

import java.util.Objects;

/** The URL of a user-generated remote asset (SharedUtils.assetFor's remoteMediaUrl). */
public final class MediaUrl {
    public final String url;

    public MediaUrl(String url) {
        this.url = url;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof MediaUrl && Objects.equals(this.url, ((MediaUrl) other).url);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(this.url);
    }
}
