/*
 * Session value recording that a set of edits was applied to a given video, with equality, hashing
 * and text output over those two fields.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import app.support.DnMessages;

public final class EditsApplied extends AbstractSessionBase {
    public final Edits edits;
    public final AbstractConfig3 videoUri;

    public EditsApplied(AbstractConfig3 videoUri, Edits edits) {
        super(null);
        // Both arguments are rejected when null, which is what lets hashCode dereference them
        // without checks.
        Intrinsics.checkNotNullParameter(videoUri, "videoUri");
        Intrinsics.checkNotNullParameter(edits, "edits");
        this.videoUri = videoUri;
        this.edits = edits;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EditsApplied)) {
            return false;
        }
        EditsApplied editsApplied = (EditsApplied) other;
        if (!Intrinsics.areEqual((Object) this.videoUri, (Object) editsApplied.videoUri)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.edits, (Object) editsApplied.edits)) {
            return false;
        }
        return true;
    }

    /**
     * Computed as 31 * videoUri hash + edits hash, in the same field order that equals and
     * toString use.
     */
    @Override
    public int hashCode() {
        return this.edits.hashCode() + (this.videoUri.hashCode() * 31);
    }

    @Override
    public String toString() {
        StringBuilder sb = DnMessages.startBuilder("EditsApplied(videoUri=");
        sb.append(this.videoUri);
        sb.append(", edits=");
        sb.append(this.edits);
        sb.append(')');
        return sb.toString();
    }
}
