/*
 * Event saying that a lens was activated, carrying its non-null LensId. Two such events are equal
 * when their lensIds are equal.
 */
package app.lens2;

import app.support.DnMessages;

import kotlin.jvm.internal.Intrinsics;
public final class LensActivated extends LensEvent {
    public final LensId lensId;

    public LensActivated(LensId lensId) {
        super(null);
        Intrinsics.checkNotNullParameter(lensId, "lensId");
        this.lensId = lensId;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        return other instanceof LensActivated ? Intrinsics.areEqual(this.lensId, ((LensActivated)other).lensId) : false;
    }

    @Override
    public int hashCode() {
        // Hashes the id held inside lensId.
        return this.lensId.id.hashCode();
    }

    @Override
    public String toString() {
        // Builds the text "Activated(lensId=" followed by the lensId and a closing ')'.
        return DnMessages.finish(DnMessages.create("Activated(lensId="), this.lensId, ')');
    }
}
