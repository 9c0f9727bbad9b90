/*
 * An immutable value naming a video, its start and end positions, a rotation and a mute flag. It
 * has value-based equality, hashing and text form over all five fields.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import app.support.DnMessages;
import app.hashing.HashCodes;

public final class Play extends ModuleBase {
    public final AbstractConfig3 videoUri;
    public final float startPosition;
    public final float endPosition;
    public final com.belrorix.camerakit.internal.Rotation rotation;
    public final boolean muted;

    public Play(AbstractConfig3 videoUri, float startPosition, float endPosition, com.belrorix.camerakit.internal.Rotation rotation, boolean muted) {
        // Null videoUri or rotation throws at construction, so the equals, hashCode and toString
        // methods can use both without null checks.
        super(null);
        Intrinsics.checkNotNullParameter(videoUri, "videoUri");
        Intrinsics.checkNotNullParameter(rotation, "rotation");
        this.videoUri = videoUri;
        this.startPosition = startPosition;
        this.endPosition = endPosition;
        this.rotation = rotation;
        this.muted = muted;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Play)) {
            return false;
        }
        Play play = (Play) object;
        if (!Intrinsics.areEqual(this.videoUri, play.videoUri)) {
            return false;
        }
        // The positions are boxed, so equality follows Float.equals: NaN equals NaN, while 0.0f
        // and -0.0f differ.
        if (!Intrinsics.areEqual(Float.valueOf(this.startPosition), Float.valueOf(play.startPosition))) {
            return false;
        }
        if (!Intrinsics.areEqual(Float.valueOf(this.endPosition), Float.valueOf(play.endPosition))) {
            return false;
        }
        // Rotation is compared by reference, not by equals.
        if (this.rotation != play.rotation) {
            return false;
        }
        return this.muted == play.muted;
    }

    @Override
    public int hashCode() {
        // Folds in the fields in order: videoUri, startPosition, endPosition and then rotation,
        // multiplying by 31 along the way. muted is added last, as 1 or 0. Positions that equals
        // treats as equal give equal hashes only if addFloat follows the same float rules.
        int hashCode = (this.rotation.hashCode() + HashCodes.addFloat(this.endPosition, HashCodes.addFloat(this.startPosition, this.videoUri.hashCode() * 31, 31), 31)) * 31;
        boolean mutedFlag = this.muted;
        if (mutedFlag) {
            mutedFlag = true;
        }
        return hashCode + (mutedFlag ? 1 : 0);
    }

    @Override
    public String toString() {
        // Yields text such as Play(videoUri=…, startPosition=0.0, endPosition=1.5, rotation=…,
        // muted=true), with the final helper appending muted and the closing parenthesis.
        StringBuilder builder = DnMessages.newBuilder("Play(videoUri=");
        builder.append(this.videoUri);
        builder.append(", startPosition=");
        builder.append(this.startPosition);
        builder.append(", endPosition=");
        builder.append(this.endPosition);
        builder.append(", rotation=");
        builder.append(this.rotation);
        builder.append(", muted=");
        return app.support.DnMessages.appendAndBuild(builder, this.muted, ')');
    }
}
