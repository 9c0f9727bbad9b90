/*
 * State value recording the camera facing while not streaming; the facing is also its key.
 * Equality and hash use only cameraFacing, and toString renders NotStreaming(cameraFacing=...).
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import app.support.DnMessages;

public final class NotStreamingState extends AbstractHolder12 {
    public final com.belrorix.camerakit.internal.c_2 cameraFacing;

    public NotStreamingState(com.belrorix.camerakit.internal.c_2 cameraFacing2) {
        super(cameraFacing2);
        // The facing reaches the superclass constructor before this null check runs.
        Intrinsics.checkNotNullParameter(cameraFacing2, "cameraFacing");
        this.cameraFacing = cameraFacing2;
    }

    @Override
    public com.belrorix.camerakit.internal.c_2 getKey() {
        return this.cameraFacing;
    }

    @Override
    public int hashCode() {
        return this.cameraFacing.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NotStreamingState)) {
            return false;
        }
        // Facings are compared by reference with !=, while hashCode uses the facing's own
        // hashCode.
        if (this.cameraFacing != ((NotStreamingState) other).cameraFacing) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        StringBuilder newBuilder = DnMessages.newBuilder("NotStreaming(cameraFacing=");
        newBuilder.append(this.cameraFacing);
        newBuilder.append(')');
        return newBuilder.toString();
    }
}
