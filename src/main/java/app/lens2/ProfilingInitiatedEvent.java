/*
 * Event carrying a lens id, with equality, hash and text form based only on that id.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import app.support.DnMessages;

public final class ProfilingInitiatedEvent extends BaseEmitter2 {
    public final CacheBase2 lensId;

    public ProfilingInitiatedEvent(CacheBase2 lensId) {
        super(null);
        Intrinsics.checkNotNullParameter(lensId, "lensId");
        // The id must not be null, which lets hashCode call it directly.
        this.lensId = lensId;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProfilingInitiatedEvent)) {
            return false;
        }
        return Intrinsics.areEqual(this.lensId, ((ProfilingInitiatedEvent) other).lensId);
    }

    public int hashCode() {
        return this.lensId.hashCode();
    }

    public String toString() {
        // For example, an id whose text is abc gives "ProfilingInitiated(lensId=abc)".
        return DnMessages.begin("ProfilingInitiated(lensId=").append(this.lensId).append(')').toString();
    }
}
