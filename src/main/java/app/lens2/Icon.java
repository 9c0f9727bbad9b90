/*
 * Lens task value that pairs a lens id with an icon source. The constructor rejects null values
 * for both, and equality compares them field by field.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import app.support.DnMessages;

public final class Icon extends AbstractLensTask {
    public final LensId lensId;
    public final BaseSource uri;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Icon)) {
            return false;
        }
        Icon icon = (Icon) obj;
        if (!Intrinsics.areEqual(this.lensId, icon.lensId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.uri, icon.uri)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Hashes the id inside lensId rather than lensId itself, while equals compares the whole
        // lensId objects.
        return this.uri.hashCode() + (this.lensId.id.hashCode() * 31);
    }

    public final String toString() {
        StringBuilder a2 = DnMessages.newBuilder("Icon(lensId=");
        a2.append(this.lensId);
        a2.append(", uri=");
        a2.append(this.uri);
        a2.append(')');
        return a2.toString();
    }

    public Icon(LensId lensId, BaseSource baseSource) {
        // Passes null to the AbstractLensTask constructor.
        super(null);
        Intrinsics.checkNotNullParameter(lensId, "lensId");
        Intrinsics.checkNotNullParameter(baseSource, "uri");
        this.lensId = lensId;
        this.uri = baseSource;
    }
}
