/*
 * Immutable "Shown" state that pairs a video URI config with its edits; both must be non-null, and
 * equality, hashing and the text form all use exactly these two fields.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

public final class ShownState5 extends AbstractSessionBase {
    public final Edits edits;
    public final AbstractConfig3 videoUri;

    public ShownState5(AbstractConfig3 videoUri, Edits edits) {
        super(null);
        Intrinsics.checkNotNullParameter(videoUri, "videoUri");
        Intrinsics.checkNotNullParameter(edits, "edits");
        this.videoUri = videoUri;
        this.edits = edits;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShownState5)) {
            return false;
        }
        ShownState5 shownState5 = (ShownState5) obj;
        // Two states are equal only when both fields match under Intrinsics.areEqual.
        if (!Intrinsics.areEqual(this.videoUri, shownState5.videoUri)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.edits, shownState5.edits)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash follows the usual 31-multiplier scheme and stays consistent with equals; for
        // example, a videoUri hash of 2 and an edits hash of 5 give 2*31+5 = 67.
        return this.edits.hashCode() + (this.videoUri.hashCode() * 31);
    }

    @Override
    public String toString() {
        return "Shown(videoUri=" + this.videoUri + ", edits=" + this.edits + ')';
    }
}
