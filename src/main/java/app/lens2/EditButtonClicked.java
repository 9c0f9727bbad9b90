/*
 * Event value carrying the LensId of a media item. equals compares mediaId with areEqual, hashCode
 * hashes mediaId.value, and toString prints EditButtonClicked(mediaId=...).
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import app.support.DnMessages;

public final class EditButtonClicked extends AbstractBase3 {
    public final LensId mediaId;

    public EditButtonClicked(LensId mediaId) {
        super(null);
        this.mediaId = mediaId;
    }

    @Override
    public int hashCode() {
        // Hashes the wrapped value directly, so a null mediaId makes this throw.
        return this.mediaId.value.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return !(obj instanceof EditButtonClicked) ? false : Intrinsics.areEqual(this.mediaId, ((EditButtonClicked) obj).mediaId);
    }

    @Override
    public String toString() {
        StringBuilder sb = DnMessages.newStringBuilder("EditButtonClicked(mediaId=");
        return StringBuilderUtil.appendWithSeparator(sb, this.mediaId, ')');
    }
}
