/*
 * Holds one Transformer6, with equality, hash and string form taken only from it.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

public final class SinglePayload {
    public final Transformer6 payload;

    @Override
    public boolean equals(Object obj) {
        Transformer6 transformer6 = this.payload;
        // Two holders with null payloads are equal, and the hash below gives both 0, so equal
        // holders keep equal hashes.
        return (obj instanceof SinglePayload) && Intrinsics.areEqual(transformer6, ((SinglePayload) obj).payload);
    }

    @Override
    public int hashCode() {
        Transformer6 transformer6 = this.payload;
        return transformer6 == null ? 0 : transformer6.hashCode();
    }

    @Override
    public String toString() {
        return "SinglePayload(payload=" + this.payload + ")";
    }

    public SinglePayload(Transformer6 transformer6) {
        this.payload = transformer6;
    }
}
