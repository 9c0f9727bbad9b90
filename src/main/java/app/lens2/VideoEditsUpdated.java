/*
 * Value event pairing a non-null AbstractConfig3 with a non-null Edits; equality and hashing use
 * both fields.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

public final class VideoEditsUpdated extends AbstractSessionBase {
    public final AbstractConfig3 videoUri;
    public final Edits edits;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VideoEditsUpdated)) {
            return false;
        }
        VideoEditsUpdated videoEditsUpdated = (VideoEditsUpdated) other;
        if (!Intrinsics.areEqual(this.videoUri, videoEditsUpdated.videoUri)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.edits, videoEditsUpdated.edits)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the usual 31-based mix: videoUri's hash times 31 plus the edits hash, with int
        // overflow simply wrapping around.
        return this.edits.hashCode() + (this.videoUri.hashCode() * 31);
    }

    @Override
    public String toString() {
        return "EditsUpdated(videoUri=" + this.videoUri + ", edits=" + this.edits + ')';
    }

    public VideoEditsUpdated(AbstractConfig3 fermionConfigSource, Edits videoEdit) {
        super(null);
        // Both arguments are checked here, which lets hashCode call methods on the fields without
        // its own null checks.
        Intrinsics.checkNotNullParameter(fermionConfigSource, "videoUri");
        Intrinsics.checkNotNullParameter(videoEdit, "edits");
        this.videoUri = fermionConfigSource;
        this.edits = videoEdit;
    }
}
