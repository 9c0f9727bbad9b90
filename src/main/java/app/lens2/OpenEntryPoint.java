/*
 * Value object carrying one entry-point id. Equality and hash follow that id alone, and the text
 * prints it inside Open(entryPointId=...).
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import app.support.DnMessages;

public final class OpenEntryPoint {

    public final CacheBase2 entryPointId;

    public OpenEntryPoint(CacheBase2 entryPointId) {
        // Rejecting null here is what lets hashCode call entryPointId.hashCode() without a null
        // check.
        Intrinsics.checkNotNullParameter(entryPointId, "entryPointId");
        this.entryPointId = entryPointId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof OpenEntryPoint)) {
            return false;
        }
        OpenEntryPoint that = (OpenEntryPoint) other;
        if (!Intrinsics.areEqual(this.entryPointId, that.entryPointId)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.entryPointId.hashCode();
    }

    @Override
    public String toString() {
        return DnMessages.startBuilder("Open(entryPointId=")
                .append(this.entryPointId)
                .append(')').toString();
    }
}
