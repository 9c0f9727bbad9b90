/*
 * A value-style state that records a lens that failed and the optional error behind it. Equality,
 * hashing and text are all built from both fields.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
public final class LensFailed extends LensState {
    public final Lens2 lens;
    public final Throwable error;

    /**
     * The lens must be non-null, but the error may be null.
     */
    public LensFailed(Lens2 lens, Throwable error) {
        super(null);
        Intrinsics.checkNotNullParameter(lens, "lens");
        this.lens = lens;
        this.error = error;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LensFailed)) {
            return false;
        }
        LensFailed lensFailed = (LensFailed) obj;
        if (!Intrinsics.areEqual(this.lens, lensFailed.lens)) {
            return false;
        }
        // Two failures with null errors and equal lenses compare equal.
        return Intrinsics.areEqual(this.error, lensFailed.error);
    }

    public int hashCode() {
        // This is the usual multiply-by-31 combination. A null error adds 0, which stays
        // consistent with equals treating two null errors as equal.
        int hashCode = this.lens.hashCode() * 31;
        Throwable th = this.error;
        return hashCode + (th == null ? 0 : th.hashCode());
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Failed(lens=");
        sb.append(this.lens);
        sb.append(", error=");
        sb.append(this.error);
        sb.append(')');
        return sb.toString();
    }
}
