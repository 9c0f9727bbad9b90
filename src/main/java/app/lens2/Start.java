/*
 * Value wrapper around a StartEvent stored as appearance; equality, hash and string form all use
 * that one field.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import app.support.DnMessages;

public final class Start extends AbstractLensSource {
    public final StartEvent appearance;

    public Start(StartEvent startEvent) {
        super(null);
        this.appearance = startEvent;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Start)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.appearance, (Object) ((Start) obj).appearance)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses appearance's hash directly, so equal appearances give equal Start hashes, as equals
        // requires.
        return this.appearance.hashCode();
    }

    @Override
    public String toString() {
        return DnMessages.newBuilder("Start(appearance=").append(this.appearance).append(')').toString();
    }
}
