/*
 * Holds a camera facing together with an input size and a preview size. It passes all three to
 * AbstractImagePair and exposes them as its key, first and second values. Equality, hashing and
 * the text form cover exactly these three values.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

public final class PhotoCapture extends AbstractImagePair {

    public final com.belrorix.camerakit.internal.c_2 cameraFacing;
    public final IntPair2 inputSize;
    public final IntPair2 previewSize;

    public PhotoCapture(com.belrorix.camerakit.internal.c_2 cameraFacing, IntPair2 inputSize,
            IntPair2 previewSize) {
        super(cameraFacing, inputSize, previewSize);
        this.cameraFacing = cameraFacing;
        this.inputSize = inputSize;
        this.previewSize = previewSize;
    }

    @Override
    public com.belrorix.camerakit.internal.c_2 getKey() {
        return cameraFacing;
    }

    @Override
    public IntPair2 getFirst() {
        return inputSize;
    }

    @Override
    public IntPair2 getSecond() {
        return previewSize;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PhotoCapture)) return false;

        PhotoCapture that = (PhotoCapture) other;
        // The facing is compared by reference. The sizes go through Intrinsics.areEqual, which
        // accepts nulls and otherwise uses equals.
        if (cameraFacing != that.cameraFacing) return false;
        if (!Intrinsics.areEqual(inputSize, that.inputSize)) return false;
        if (!Intrinsics.areEqual(previewSize, that.previewSize)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Reads each size's hash field directly, so a null facing or size throws
        // NullPointerException. With facing hash f, input hash 3 and preview hash 5, the result is
        // 961 * f + 98.
        int result = cameraFacing.hashCode();
        result = 31 * result + inputSize.hash;
        result = 31 * result + previewSize.hash;
        return result;
    }

    @Override
    public String toString() {
        return "PhotoCapture(" +
                "cameraFacing=" + cameraFacing + ", " +
                "inputSize=" + inputSize + ", " +
                "previewSize=" + previewSize +
                ')';
    }
}
