/*
 * Converter that shrinks an input size to fit a processing area that can change at run time. The
 * constructor starts from defaultSize and stores it both as the current size and in packed form;
 * setPackedSize later swaps in a new size from a packed long, and invoke reads whichever size is
 * current. Equality and hashing look only at defaultSize, so two instances with different current
 * sizes still compare equal.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;


public final class MutablePackedProcessingSizeToProcessingSize implements Converter {
    public static final MultiFunction MAX_SIZE = new MultiFunction(25);
    public final IntPair2 defaultSize;
    public volatile long packedSize;
    public volatile IntPair2 processingSize;

    // Scales the input down to the processing area, keeping both sides multiples of 4.
    @Override
    public IntPair2 invoke(IntPair2 o) {
        IntPair2 input = (IntPair2) o;
        Intrinsics.checkNotNullParameter(input, "input");
        IntPair2 size = this.processingSize;
        double processingArea = (double) (size.first * size.second);
        double inputArea = (double) (input.first * input.second);
        // Inputs with a smaller area pass through unchanged; equal or larger ones are scaled by
        // the square root of the area ratio. With a 640x480 processing size, 1920x1080 gives a
        // factor near 0.3849, so 739 and 415 round down to 736x412.
        if (!(inputArea < processingArea)) {
            double n2 = Math.sqrt(processingArea / inputArea);
            int i = ((int) (((double) input.first) * n2)) / 4;

            input = new IntPair2((i * 4), ((((int) (n2 * ((double) input.second))) / 4) * 4));
        }
        return input;
    }


    @Override
    public int hashCode() {
        return defaultSize.hash;
    }

    public MutablePackedProcessingSizeToProcessingSize(IntPair2 defaultSize) {
        this.defaultSize = defaultSize;
        int i = defaultSize.first;
        // With defaultSize 1280x720 this packs to (1280L << 32) | 720; masking the height keeps a
        // negative value from filling the high bits.
        this.packedSize = ((long) i) << 32 | defaultSize.second & 4294967295L;
        this.processingSize = defaultSize;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MutablePackedProcessingSizeToProcessingSize)) {
            return false;
        }
        MutablePackedProcessingSizeToProcessingSize mutablePackedProcessingSizeToProcessingSize = (MutablePackedProcessingSizeToProcessingSize) other;
        if (!Intrinsics.areEqual(this.defaultSize, mutablePackedProcessingSizeToProcessingSize.defaultSize)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "MutablePackedProcessingSizeToProcessingSize(defaultSize=" + this.defaultSize + ')';
    }


    // The packed value holds the width in the high 32 bits and the height in the low 32 bits.
    public final void setPackedSize(long packed) {
        // An unchanged packed value returns at once; a value with a non-positive side is still
        // stored, but processingSize keeps its previous size.
        if (this.packedSize != packed) {
            this.packedSize = packed;
            int w = (int) (packed >> 32);
            int h = (int) packed;
            if (w <= 0 || h <= 0) {
                com.belrorix.camerakit.internal.CameraLogger logger = com.belrorix.camerakit.internal.CameraLogger.INSTANCE;
                Objects.toString(this.processingSize);
                logger.warn("MutablePackedProcessingSizeToProcessingSize");
            } else {
                this.processingSize = new IntPair2(w, h);
                com.belrorix.camerakit.internal.CameraLogger logger = com.belrorix.camerakit.internal.CameraLogger.INSTANCE;
                Objects.toString(this.processingSize);
                logger.info("MutablePackedProcessingSizeToProcessingSize");
            }
        }
    }
}
