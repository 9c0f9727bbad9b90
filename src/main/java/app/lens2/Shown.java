/*
 * Wraps a LensId as a value whose equality and hash depend on that id.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import app.support.DnMessages;

public final class Shown extends BaseWrapper {
    public final LensId lensId;

    public Shown(LensId lensId) {
        super(null);
        this.lensId = lensId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Shown)) {
            return false;
        }
        return Intrinsics.areEqual(this.lensId, ((Shown) other).lensId);
    }

    @Override
    public int hashCode() {
        // Hashes only lensId.id, while equals compares the whole LensId objects.
        return this.lensId.id.hashCode();
    }

    @Override
    public String toString() {
        // Renders as Shown(lensId=<lensId>).
        return DnMessages.appendAndBuild(DnMessages.newBuilder("Shown(lensId="), this.lensId, ')');
    }
}
