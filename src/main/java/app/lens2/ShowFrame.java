/*
 * Value object that pairs a non-null video uri with a float position, with equality, hashing and
 * toString over both fields.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import app.support.DnMessages;

public final class ShowFrame extends ModuleBase {
    public final AbstractConfig3 videoUri;
    public final float position;

    public ShowFrame(AbstractConfig3 videoUri, float position) {
        super(null);
        Intrinsics.checkNotNullParameter(videoUri, "videoUri");
        this.videoUri = videoUri;
        this.position = position;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowFrame)) {
            return false;
        }
        ShowFrame fr = (ShowFrame) obj;
        if (!Intrinsics.areEqual(this.videoUri, fr.videoUri)) {
            return false;
        }
        // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, unlike ==.
        return Float.compare(this.position, fr.position) == 0;
    }

    @Override
    public int hashCode() {
        int positionBits = Float.floatToIntBits(this.position);
        // The hash is the uri hash times 31 plus the position's bit pattern, which matches the
        // Float.compare-based equality.
        return positionBits + (this.videoUri.hashCode() * 31);
    }

    @Override
    public String toString() {
        return DnMessages.appendAndBuild(DnMessages.builder("ShowFrame(videoUri=").append(this.videoUri).append(", position="),
                this.position, ')');
    }
}
