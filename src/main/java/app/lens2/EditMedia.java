/*
 * Immutable state naming the media item to edit; equality, hashing and text form depend only on
 * mediaId, so two instances with equal ids are interchangeable as keys.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import app.support.DnMessages;

public final class EditMedia extends StateBase {
    public final LensId mediaId;

    public EditMedia(LensId itemId) {
        super(null);
        // A null id fails here, which lets hashCode skip any null check.
        Intrinsics.checkNotNullParameter(itemId, "mediaId");
        this.mediaId = itemId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EditMedia)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mediaId, ((EditMedia) obj).mediaId)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.mediaId.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder start = DnMessages.start("EditMedia(mediaId=");
        start.append(this.mediaId);
        start.append(')');
        return start.toString();
    }
}
