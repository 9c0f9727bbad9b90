/*
 * Visible-state value holding a list of content previews, with equality, hashing and text output
 * all delegated to that list.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import app.support.DnMessages;

import java.util.List;

public final class VisibleState extends BaseHandle {
    public final List<Labeled2> contentPreviews;

    public VisibleState(List<? extends Labeled2> contentPreviews) {
        super(null);
        Intrinsics.checkNotNullParameter(contentPreviews, "contentPreviews");
        // The list reference is stored as given, not copied, so later changes to the caller's list
        // show up in equals and hashCode. The unchecked cast only changes the static element type.
        this.contentPreviews = (List<Labeled2>) contentPreviews;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VisibleState)) {
            return false;
        }
        VisibleState state = (VisibleState) other;
        if (!Intrinsics.areEqual(this.contentPreviews, state.contentPreviews)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.contentPreviews.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = DnMessages.startBuilder("Visible(contentPreviews=");
        return DnMessages.finish(sb, this.contentPreviews, ')');
    }
}
