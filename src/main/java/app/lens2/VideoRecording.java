/*
 * Value describing a video recording setup: the camera facing plus input and preview sizes. These
 * are also passed to the image-pair base class, which exposes them as key, first and second.
 * Equality compares the facing by reference and the sizes with equals.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import app.support.DnMessages;
import com.belrorix.camerakit.internal.c_2;

public final class VideoRecording extends AbstractImagePair {
    public final c_2 cameraFacing;
    public final IntPair2 inputSize;
    public final IntPair2 previewSize;

    public VideoRecording(final c_2 cameraFacing, final IntPair2 inputSize, final IntPair2 previewSize) {
        super(cameraFacing, inputSize, previewSize);
        // Only previewSize is null-checked, and only after the base constructor has already
        // received it.
        Intrinsics.checkNotNullParameter(previewSize, "previewSize");
        this.cameraFacing = cameraFacing;
        this.inputSize = inputSize;
        this.previewSize = previewSize;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof VideoRecording)) {
            return false;
        }
        final VideoRecording videoRecording = (VideoRecording)o;
        // Facings are compared by reference, so two distinct facing objects never count as equal.
        if (this.cameraFacing != videoRecording.cameraFacing) {
            return false;
        }
        if (!Intrinsics.areEqual(this.inputSize, videoRecording.inputSize)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.previewSize, videoRecording.previewSize)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // With multiplier 31, a facing hash of 2 and size hashes of 3 and 5 give (2*31+3)*31+5 =
        // 2020.
        return (this.cameraFacing.hashCode() * 31 + this.inputSize.hash) * 31 + this.previewSize.hash;
    }

    @Override
    public String toString() {
        final StringBuilder startBuilder = DnMessages.startBuilder("VideoRecording(cameraFacing=");
        startBuilder.append(this.cameraFacing);
        startBuilder.append(", inputSize=");
        startBuilder.append(this.inputSize);
        startBuilder.append(", previewSize=");
        startBuilder.append(this.previewSize);
        startBuilder.append(')');
        return startBuilder.toString();
    }

    /**
     * The key and the two pair values return the fields held by this class, in the order facing,
     * input size and preview size.
     */
    @Override
    public c_2 getKey() {
        return this.cameraFacing;
    }

    @Override
    public IntPair2 getFirst() {
        return this.inputSize;
    }

    @Override
    public IntPair2 getSecond() {
        return this.previewSize;
    }
}
