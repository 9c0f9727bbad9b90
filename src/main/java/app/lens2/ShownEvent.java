/*
 * Stateless event: all instances are equal, hash to 0 and print as Shown(lensAttachment=null).
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

public final class ShownEvent extends ConfigBase2 {

    public ShownEvent() {
        super(null);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShownEvent)) {
            return false;
        }
        // Compares two null literals, so any ShownEvent equals any other.
        return Intrinsics.areEqual((Object) null, null);
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public String toString() {
        return "Shown(lensAttachment=null)";
    }
}
