/*
 * Value type for a video, holding its URI, a thumbnail URI and a duration in milliseconds.
 * Equality and hashing use all three.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import app.support.DnMessages;


public final class Video extends UriSource {

    public final AbstractConfig3 uri;
    public final AbstractConfig3 thumbnailUri;
    public final long durationMs;

    public Video(
            final AbstractConfig3 uri,
            final AbstractConfig3 thumbnailUri,
            final long durationMs
    ) {
        super(null);
        this.uri = uri;
        this.thumbnailUri = thumbnailUri;
        this.durationMs = durationMs;
    }

    @Override
    public AbstractConfig3 getFirstUri() {
        // The first URI is the thumbnail and the second is the video itself, the reverse of the
        // field order.
        return thumbnailUri;
    }

    @Override
    public AbstractConfig3 getSecondUri() {
        return uri;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Video)) {
            return false;
        }
        final Video video = (Video) o;
        // Intrinsics.areEqual compares the URIs with null allowed on either side.
        return Intrinsics.areEqual(uri, video.uri) && Intrinsics.areEqual(
                thumbnailUri,
                video.thumbnailUri
        ) && durationMs == video.durationMs;
    }

    @Override
    public int hashCode() {
        // Uses the usual 31 multiplier. The long is folded into an int by XOR of its high and low
        // 32-bit halves.
        final int hashCode = uri.hashCode() * 31;
        final int hashCode2 = (thumbnailUri.hashCode() + hashCode) * 31;
        final long durationMs = this.durationMs;
        return hashCode2 + (int) (durationMs ^ durationMs >>> 32);
    }

    @Override
    public String toString() {
        // Builds Video(uri=..., thumbnailUri=..., durationMs=...); finish receives the duration
        // and the closing ')'.
        return DnMessages.finish(DnMessages.create("Video(uri=").append(uri).append(", thumbnailUri=")
                .append(thumbnailUri).append(", durationMs="), durationMs, ')');
    }
}
