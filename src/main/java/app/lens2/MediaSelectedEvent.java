/*
 * Event carrying one LensId: two instances are equal when their mediaId values are equal, and
 * hashCode and toString are both derived from that id.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import app.support.DnMessages;

public final class MediaSelectedEvent extends AbstractBase3 {
    public final LensId mediaId;

    public MediaSelectedEvent(LensId mediaId) {
        super(null);
        this.mediaId = mediaId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediaSelectedEvent)) {
            return false;
        }
        final MediaSelectedEvent other = (MediaSelectedEvent) obj;

        return Intrinsics.areEqual(mediaId, other.mediaId);
    }

    @Override
    public int hashCode() {
        // The hash comes from the id field of mediaId rather than from mediaId itself, so mediaId
        // must be non-null here.
        return mediaId.id.hashCode();
    }

    @Override
    public String toString() {
        return StringBuilderUtil.appendWithSeparator(DnMessages.newBuilder("MediaSelected(mediaId="), mediaId, ')');
    }
}
