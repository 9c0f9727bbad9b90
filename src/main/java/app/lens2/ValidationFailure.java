/*
 * Value type pairing a Descriptor with an observed SHA-256 string; equality, hashing and printing
 * all use those two fields.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
public final class ValidationFailure extends LensSourceBase {
    public final Descriptor descriptor;
    public final String observedSha256;

    public ValidationFailure(Descriptor descriptor, String observedSha256) {
        super(null);
        this.descriptor = descriptor;
        this.observedSha256 = observedSha256;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ValidationFailure)) {
            return false;
        }
        ValidationFailure validation = (ValidationFailure) obj;
        if (!Intrinsics.areEqual(this.descriptor, validation.descriptor)) {
            return false;
        }
        return Intrinsics.areEqual(this.observedSha256, validation.observedSha256);
    }

    @Override
    public int hashCode() {
        // Both fields must be non-null here; with descriptor hash d and observed-string hash s the
        // result is d*31 + s, wrapping on int overflow.
        int i = this.descriptor.hashCode() * 31;
        return this.observedSha256.hashCode() + i;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Prints the descriptor's location as uri beside its expected sha256 and the observed
        // value, each on its own indented line.
        sb.append("Validation.Failure(\n\turi=");
        sb.append(this.descriptor.location);
        sb.append(", \n\texpectedSha256=");
        sb.append(this.descriptor.sha256);
        sb.append(",\n\tobservedSha256=");
        sb.append(this.observedSha256);
        sb.append("\n)");
        return sb.toString();
    }
}
