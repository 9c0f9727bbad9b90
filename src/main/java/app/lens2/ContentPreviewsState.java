/*
 * Value-type state that wraps a list of content previews; equality, hash and string form all come
 * from that list.
 */
package app.lens2;

import java.util.List;

/**
 * Activated state holding the content previews.
 *
 * @property contentPreviews the content previews
 */
public final class ContentPreviewsState extends AbstractEntry {
    public final List<Labeled2> contentPreviews;
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ContentPreviewsState)) return false;
        ContentPreviewsState that = (ContentPreviewsState) other;
        // areEqual defers to the lists' own equals, so both the elements and their order decide
        // equality.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(contentPreviews, that.contentPreviews)) return false;
        return true;
    }
    @Override
    public int hashCode() {
        return contentPreviews.hashCode();
    }
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Activated(contentPreviews=");
        sb.append(contentPreviews);
        sb.append(')');
        return sb.toString();
    }
    public ContentPreviewsState(List<? extends Labeled2> contentPreviews) {
        super(null);
        // The unchecked cast keeps the caller's list reference and does not copy it, so later
        // changes to that list change this state's equality and hash.
        this.contentPreviews = (List<Labeled2>) contentPreviews;
    }
}
