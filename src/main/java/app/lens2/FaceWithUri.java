/*
 * Immutable value for a face source: a uri config, height, width, rotation and detected face rect.
 * Equality and hashing cover all five fields in declaration order. The overridden accessors expose
 * height as the type, rotation as the payload and uri as the snapshot.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import app.support.DnMessages;
import com.belrorix.camerakit.internal.Rotation;

public final class FaceWithUri extends FaceSource {
    public final FaceRect face;
    public final int height;
    public final Rotation rotation;
    public final AbstractConfig3 uri;
    public final int width;

    public FaceWithUri(AbstractConfig3 uri, int height, int width, Rotation rotation, FaceRect face) {
        super(null);
        // Only uri and rotation are null-checked here.
        Intrinsics.checkNotNullParameter(uri, "uri");
        Intrinsics.checkNotNullParameter(rotation, "rotation");
        this.uri = uri;
        this.height = height;
        this.width = width;
        this.rotation = rotation;
        this.face = face;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FaceWithUri)) {
            return false;
        }
        FaceWithUri faceWithUri = (FaceWithUri) obj;
        if (!Intrinsics.areEqual(this.uri, faceWithUri.uri)) {
            return false;
        }
        if (this.height != faceWithUri.height) {
            return false;
        }
        if (this.width != faceWithUri.width) {
            return false;
        }
        // Rotation is compared by reference with !=, while uri and face use Intrinsics.areEqual.
        if (this.rotation != faceWithUri.rotation) {
            return false;
        }
        if (!Intrinsics.areEqual(this.face, faceWithUri.face)) {
            return false;
        }
        return true;
    }

    @Override
    public final int getType() {
        // The reported type is the height value.
        return this.height;
    }

    @Override
    public final Rotation getPayload() {
        return this.rotation;
    }

    @Override
    public final AbstractConfig3 getSnapshot() {
        return this.uri;
    }

    @Override
    public final int hashCode() {
        // Fields are folded with multiplier 31 in declaration order. For example, uri hash 1,
        // height 2 and width 3 give ((1*31+2)*31+3)*31 = 31806 before rotation is added.
        int hashCode = ((((this.uri.hashCode() * 31) + this.height) * 31) + this.width) * 31;
        int hashCode2 = (this.rotation.hashCode() + hashCode) * 31;
        return this.face.hashCode() + hashCode2;
    }

    @Override
    public final String toString() {
        // The text starts with the label WithFace, not the class name.
        StringBuilder a = DnMessages.a("WithFace(uri=");
        a.append(this.uri);
        a.append(", height=");
        a.append(this.height);
        a.append(", width=");
        a.append(this.width);
        a.append(", rotation=");
        a.append(this.rotation);
        a.append(", face=");
        a.append(this.face);
        a.append(')');
        return a.toString();
    }
}
