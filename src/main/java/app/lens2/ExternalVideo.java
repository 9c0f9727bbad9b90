/*
 * Immutable description of an external video clip: source uri, start and end positions, volume and
 * rotation. It compares field by field, hashes the same fields and prints them all in toString.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import app.hashing.FloatHashes;
import app.support.DnMessages;

public final class ExternalVideo extends BaseComponent3 {
    public final AbstractConfig3 uri;

    public final float startPosition;

    public final float endPosition;

    public final float volume;

    public final com.belrorix.camerakit.internal.Rotation rotation;

    public ExternalVideo(AbstractConfig3 uri, float startPosition, float endPosition, float volume, com.belrorix.camerakit.internal.Rotation rotation) {
        super(null);
        // uri and rotation fail fast on null; the float fields need no check.
        Intrinsics.checkNotNullParameter(uri, "uri");
        Intrinsics.checkNotNullParameter(rotation, "rotation");
        this.uri = uri;
        this.startPosition = startPosition;
        this.endPosition = endPosition;
        this.volume = volume;
        this.rotation = rotation;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ExternalVideo)) return false;
        ExternalVideo hr = (ExternalVideo) other;
        if (!Intrinsics.areEqual(uri, hr.uri)) return false;
        // Float.compare treats NaN as equal to itself and 0.0f as different from -0.0f, unlike ==.
        if (Float.compare(startPosition, hr.startPosition) != 0) return false;
        if (Float.compare(endPosition, hr.endPosition) != 0) return false;
        if (Float.compare(volume, hr.volume) != 0) return false;
        // Rotation is compared by reference.
        return rotation == hr.rotation;
    }

    @Override
    public int hashCode() {
        // Fields are folded into the hash in declaration order, starting from the uri's hash times
        // 31.
        int hashcode = uri.hashCode();
        hashcode = hashcode * 31;
        hashcode = FloatHashes.mix(startPosition, hashcode, 31);
        hashcode = FloatHashes.mix(endPosition, hashcode, 31);
        hashcode = FloatHashes.mix(volume, hashcode, 31);
        // rotation's hash is added last, with no further multiply.
        return hashcode + rotation.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = DnMessages.newBuilder("ExternalVideo(uri=");
        // Gives, e.g., ExternalVideo(uri=..., startPosition=0.0, endPosition=1.5, volume=1.0,
        // rotation=...).
        sb.append(uri).append(", startPosition=").append(startPosition).append(", endPosition=").append(endPosition).append(", volume=").append(volume).append(", rotation=").append(rotation).append(')');
        return sb.toString();
    }
}
