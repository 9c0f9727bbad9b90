/*
 * Immutable state pairing a video reference with its edits, compared by value.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

public final class ShowState2 extends AbstractHolder4 {
    public final AbstractConfig3 videoUri;
    public final Edits edits;

    public ShowState2(AbstractConfig3 videoUri, Edits edits) {
        super(null);
        // Only edits is checked; videoUri is stored as given.
        Intrinsics.checkNotNullParameter(edits, "edits");
        this.videoUri = videoUri;
        this.edits = edits;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShowState2)) {
            return false;
        }
        ShowState2 showState2 = (ShowState2) other;
        // areEqual tolerates nulls on either side, so two states with null videoUri and equal
        // edits are equal.
        return Intrinsics.areEqual(this.videoUri, showState2.videoUri) && Intrinsics.areEqual(this.edits, showState2.edits);
    }

    @Override
    public int hashCode() {
        // videoUri must be non-null here, since its hashCode is called directly.
        return (this.videoUri.hashCode() * 31) + this.edits.hashCode();
    }

    @Override
    public String toString() {
        return "Show(videoUri=" + this.videoUri + ", edits=" + this.edits + ')';
    }
}
