/*
 * Lens state meaning that a given Lens2 is visible, with equality and hashing based on that lens
 * and printed as Visible(lens=…).
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import app.support.DnMessages;

public final class VisibleLensState extends LensState {
    public final Lens2 lens;

    public VisibleLensState(Lens2 lens2) {
        super(null);
        this.lens = lens2;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VisibleLensState)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.lens, (Object) ((VisibleLensState) obj).lens)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // equals tolerates a null lens, but this line dereferences it, so a state built with null
        // cannot be hashed.
        return this.lens.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = DnMessages.builderOf("Visible(lens=");
        builder.append(this.lens);
        builder.append(')');
        return builder.toString();
    }
}
