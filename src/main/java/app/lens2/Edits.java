/*
 * Immutable value with start and end positions, a rotation and a muted flag. Its value-style
 * equals, hashCode and toString compare and print all four fields.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import app.support.DnMessages;
import com.belrorix.camerakit.internal.Rotation;
import java.util.Objects;

public final class Edits {
    public final float startPosition;
    public final float endPosition;
    public final Rotation rotation;
    public final boolean muted;

    /**
     * Each set bit of the mask replaces an argument with its default: 1 gives a start of 0.0, 2 an
     * end of 1.0, 4 Rotation.NORMAL and 8 false. For example, a mask of 5 resets start and
     * rotation but keeps the given end and flag.
     */
    public Edits(float f, float f2, Rotation rotation, boolean z, int i) {
        if ((i & 1) != 0) {
            f = 0.0f;
        }
        if ((i & 2) != 0) {
            f2 = 1.0f;
        }
        if ((i & 4) != 0) {
            rotation = Rotation.NORMAL;
        }
        if ((i & 8) != 0) {
            z = false;
        }
        Intrinsics.checkNotNullParameter(rotation, "rotation");
        this.startPosition = f;
        this.endPosition = f2;
        this.rotation = rotation;
        this.muted = z;
    }

    /**
     * Here a set mask bit keeps the field from edits instead of the argument. For example, a mask
     * of 14 copies everything except startPosition.
     */
    public static Edits copy(Edits edits, float f, float f2, Rotation rotation, boolean z, int i) {
        if ((i & 1) != 0) {
            f = edits.startPosition;
        }
        if ((i & 2) != 0) {
            f2 = edits.endPosition;
        }
        if ((i & 4) != 0) {
            rotation = edits.rotation;
        }
        if ((i & 8) != 0) {
            z = edits.muted;
        }
        Objects.requireNonNull(edits);
        Intrinsics.checkNotNullParameter(rotation, "rotation");
        return new Edits(f, f2, rotation, z);
    }

    /**
     * Unlike the masked constructor, this one does no null check on rotation.
     */
    public Edits(float f, float f2, Rotation rotation, boolean z) {
        this.startPosition = f;
        this.endPosition = f2;
        this.rotation = rotation;
        this.muted = z;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Edits)) {
            return false;
        }
        Edits edits = (Edits) obj;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
        // the floatToIntBits values used in hashCode.
        if (Float.compare(this.startPosition, edits.startPosition) != 0) {
            return false;
        }
        if (Float.compare(this.endPosition, edits.endPosition) != 0) {
            return false;
        }
        if (this.rotation != edits.rotation) {
            return false;
        }
        return this.muted == edits.muted;
    }

    public final int hashCode() {
        int a2 = (Float.floatToIntBits(this.startPosition) * 31 + Float.floatToIntBits(this.endPosition)) * 31;
        int hashCode = (this.rotation.hashCode() + a2) * 31;
        boolean z = this.muted;
        return hashCode + (z ? 1 : 0);
    }

    public final String toString() {
        StringBuilder a2 = DnMessages.newBuilder("Edits(startPosition=");
        a2.append(this.startPosition);
        a2.append(", endPosition=");
        a2.append(this.endPosition);
        a2.append(", rotation=");
        a2.append(this.rotation);
        a2.append(", muted=");
        return DnMessages.appendAndBuild(a2, this.muted, ')');
    }
}
