/*
 * Identifies content by a required lens id and an optional source name. Equality compares both
 * fields, and a null source name matches only another null.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import app.support.DnMessages;
import app.support.DnMessages;

public final class ContentKey {
    public final LensId lensId;
    public final String sourceName;

    // Constructor
    public ContentKey(LensId lensId, String sourceName) {
        // Only lensId is checked here; sourceName may be null, and both hashCode and equals allow
        // for that.
        Intrinsics.checkNotNullParameter(lensId, "lensId");
        this.lensId = lensId;
        this.sourceName = sourceName;
    }

    public int hashCode() {
        // A null source name contributes 0, so a key whose lens id hashes to 5 and has no source
        // name hashes to 155.
        return (this.sourceName == null ? 0 : this.sourceName.hashCode()) + (this.lensId.id.hashCode() * 31);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ContentKey)) {
            return false;
        }
        ContentKey contentKey = (ContentKey) other;
        if (!Intrinsics.areEqual(this.lensId, contentKey.lensId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sourceName, contentKey.sourceName)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        StringBuilder sb = DnMessages.startBuilder("Content(lensId=");
        sb.append(this.lensId);
        sb.append(", sourceName=");
        return DnMessages.appendAndBuild(sb, this.sourceName, ')');
    }
}
