/*
 * FaceSource for an original image: it holds the image's uri config, height, width and rotation,
 * all set once in the constructor. Equality, hash and toString each use all four fields. The uri
 * and rotation must not be null, so hashCode can call both without checks.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import app.support.DnMessages;

public final class OriginalImage extends FaceSource {
    public final int height;
    /**
     * Holds the rotation passed to the constructor; getPayload returns it.
     */
    public final com.belrorix.camerakit.internal.Rotation payload;
    public final AbstractConfig3 snapshot;
    public final int width;

    @Override
    public final int getType() {
        return this.height;
    }

    @Override
    public final com.belrorix.camerakit.internal.Rotation getPayload() {
        return this.payload;
    }

    @Override
    public final AbstractConfig3 getSnapshot() {
        return this.snapshot;
    }

    public OriginalImage(AbstractConfig3 uri, int height2, int width2, com.belrorix.camerakit.internal.Rotation rotation) {
        // Passes null to FaceSource; all of this type's own state lives in the fields below.
        super(null);
        // Null uri or rotation fails here, before any field is set.
        Intrinsics.checkNotNullParameter(uri, "uri");
        Intrinsics.checkNotNullParameter(rotation, "rotation");
        this.snapshot = uri;
        this.height = height2;
        this.width = width2;
        this.payload = rotation;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OriginalImage)) {
            return false;
        }
        OriginalImage originalImage = (OriginalImage) obj;
        if (!Intrinsics.areEqual(this.snapshot, originalImage.snapshot)) {
            return false;
        }
        if (this.height != originalImage.height) {
            return false;
        }
        if (this.width != originalImage.width) {
            return false;
        }
        // Rotation is compared by reference here, not with equals.
        if (this.payload != originalImage.payload) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // With snapshot hash s, height 2, width 3 and rotation hash r, the result is
        // ((s*31+2)*31+3)*31+r.
        return (((((this.snapshot.hashCode() * 31) + this.height) * 31) + this.width) * 31) + this.payload.hashCode();
    }

    @Override
    public String toString() {
        // Labels the snapshot as uri and the payload as rotation, matching the constructor's
        // parameter names.
        StringBuilder append = DnMessages.of("Original(uri=").append(this.snapshot).append(", height=").append(this.height).append(", width=");
        append.append(this.width).append(", rotation=").append(this.payload).append(')');
        return append.toString();
    }
}
