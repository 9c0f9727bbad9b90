/*
 * Immutable state that pairs a video reference with a frame position and is compared by value;
 * createState returns the video reference.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

/**
 * State showing a frame of a video at a position.
 *
 * @property videoUri    the uri of the video
 * @property position    the frame position
 */
public final class ShowingFrame extends BaseState4 {
    public final AbstractConfig3 videoUri;
    public final float position;
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ShowingFrame)) return false;
        ShowingFrame that = (ShowingFrame) other;
        if (!Intrinsics.areEqual(videoUri, that.videoUri)) return false;
        // Float.compare treats NaN as equal to NaN and tells 0.0f apart from -0.0f, which matches
        // floatToIntBits in hashCode.
        if (Float.compare(position, that.position) != 0) return false;
        return true;
    }
    @Override
    public int hashCode() {
        int result = videoUri.hashCode();
        // For a videoUri hash h and position 1.0f the result is 31*h + 0x3f800000.
        result = 31 * result + Float.floatToIntBits(position);
        return result;
    }
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ShowingFrame(videoUri=");
        sb.append(videoUri);
        sb.append(", position=");
        sb.append(position);
        sb.append(')');
        return sb.toString();
    }
    public ShowingFrame(AbstractConfig3 videoUri, float position) {
        super(null);
        // Rejects a null video before any field is set, so hashCode and createState can rely on
        // the field being non-null.
        Intrinsics.checkNotNullParameter(videoUri, "videoUri");
        this.videoUri = videoUri;
        this.position = position;
    }
    @Override
    public AbstractConfig3 createState() {
        return videoUri;
    }
}
