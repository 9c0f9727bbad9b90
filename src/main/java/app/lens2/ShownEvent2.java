/*
 * Tracked event that records the non-null source it was shown from. Equality and hash use only
 * that source, and toString prints it.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import app.support.DnMessages;

public final class ShownEvent2 extends TrackedEvent {
    public final GrpcMethodHolder source;

    public ShownEvent2(GrpcMethodHolder sectionSource) {
        // Passes 0 to TrackedEvent; this class sets nothing else in the parent.
        super(0);
        // A null source fails here, so equals and hashCode can use it without null checks.
        Intrinsics.checkNotNullParameter(sectionSource, "source");
        this.source = sectionSource;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShownEvent2)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.source, ((ShownEvent2) obj).source)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.source.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder append = DnMessages.of("Shown(source=").append(this.source).append(')');
        return append.toString();
    }
}
