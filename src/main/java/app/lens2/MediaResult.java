/*
 * Immutable pair of a media list and a flag saying all media are loaded, with value equality over
 * both.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class MediaResult {

    public MediaResult(List<? extends UriSource> medias, boolean allMediasLoaded) {
        // The list is stored by reference through an unchecked cast and not copied, so later
        // changes to it show through.
        this.medias = (List<UriSource>) medias;
        this.allMediasLoaded = allMediasLoaded;
    }

    public final List<UriSource> medias;
    public final boolean allMediasLoaded;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MediaResult)) return false;
        final MediaResult other = (MediaResult) o;
        if (!Intrinsics.areEqual(this.medias, other.medias)) return false;
        if (this.allMediasLoaded != other.allMediasLoaded) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = medias.hashCode();
        // Usual 31-multiplier mix: a list hashing to 5 with the flag set gives 31 * 5 + 1 = 156.
        result = 31 * result + (allMediasLoaded ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("Result(medias=").append(medias).append(", ");
        sb.append("allMediasLoaded=").append(allMediasLoaded).append(')');
        return sb.toString();
    }
}
