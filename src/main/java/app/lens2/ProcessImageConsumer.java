/*
 * For each incoming image input, works out the rotation to apply from the processor's cached and
 * pending rotations and the input's own rotation and mirroring. It then hands a FrameRenderTask
 * carrying these values and the captured settings to the processor's mainThreadExecutor. All
 * per-frame settings are fixed at construction, and only the rotations are read fresh from the
 * processor on each call.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import app.lens2.ValueConsumer;
import com.belrorix.camerakit.ImageProcessor;

import java.util.Set;

public final class ProcessImageConsumer implements ValueConsumer {
    public final LensCoreImageProcessor processor;
    public final int inputRotationDegrees;
    public final ImageProcessor.Input input;
    public final LazyValue2 processingMode;
    public final LazyValue2 maxOutputSize;
    /**
     * Mutable Kotlin IntRef boxes; the task receives the boxes themselves, not their current int
     * values.
     */
    public final Ref.IntRef inputWidthRelativeToRotation;
    public final Ref.IntRef inputHeightRelativeToRotation;
    public final BooleanHolder shouldSwapInputDimensions;
    public final com.belrorix.camerakit.internal.n0_2 viewTransform;
    public final Set options;

    public ProcessImageConsumer(LensCoreImageProcessor lensCoreImageProcessor, int i2, ImageProcessor.Input input,
                                LazyValue2 processingMode, LazyValue2 maxOutputSize, Ref.IntRef inputWidthRelativeToRotation,
                                Ref.IntRef inputHeightRelativeToRotation, BooleanHolder shouldSwapInputDimensions,
                                com.belrorix.camerakit.internal.n0_2 viewTransform, Set options) {
        this.processor = lensCoreImageProcessor;
        this.inputRotationDegrees = i2;
        this.input = input;
        this.processingMode = processingMode;
        this.maxOutputSize = maxOutputSize;
        this.inputWidthRelativeToRotation = inputWidthRelativeToRotation;
        this.inputHeightRelativeToRotation = inputHeightRelativeToRotation;
        this.shouldSwapInputDimensions = shouldSwapInputDimensions;
        this.viewTransform = viewTransform;
        this.options = options;
    }

    @Override
    public final void accept(Object obj) {
        int i2;
        LensCoreImageProcessor lensCoreImageProcessor = this.processor;
        // i3 is the input rotation in degrees given at construction.
        int i3 = this.inputRotationDegrees;
        final ImageProcessor.Input input = this.input;
        LazyValue2 processingMode = this.processingMode;
        LazyValue2 maxOutputSize = this.maxOutputSize;
        final Ref.IntRef inputWidthRelativeToRotation = this.inputWidthRelativeToRotation;
        final Ref.IntRef inputHeightRelativeToRotation = this.inputHeightRelativeToRotation;
        final BooleanHolder shouldSwapInputDimensions = this.shouldSwapInputDimensions;
        final com.belrorix.camerakit.internal.n0_2 viewTransform = this.viewTransform;
        final Set options = this.options;
        // The value passed in must be an ImageProcessor.Input, else the cast throws.
        ImageProcessor.Input inputImage = (ImageProcessor.Input) obj;
        Intrinsics.checkNotNullParameter(lensCoreImageProcessor, "this$0");
        Intrinsics.checkNotNullParameter(input, "$input");
        Intrinsics.checkNotNullParameter(processingMode, "$processingMode");
        Intrinsics.checkNotNullParameter(maxOutputSize, "$maxOutputSize");
        Intrinsics.checkNotNullParameter(inputWidthRelativeToRotation, "$inputWidthRelativeToRotation");
        Intrinsics.checkNotNullParameter(inputHeightRelativeToRotation, "$inputHeightRelativeToRotation");
        Intrinsics.checkNotNullParameter(shouldSwapInputDimensions, "$shouldSwapInputDimensions");
        Intrinsics.checkNotNullParameter(viewTransform, "$viewTransform");
        Intrinsics.checkNotNullParameter(options, "$options");
        Integer num = lensCoreImageProcessor.cachedRotation;
        // i4 is the processor's cached rotation, or its pending rotation when nothing is cached.
        int i4 = num == null ? lensCoreImageProcessor.pendingRotation : num.intValue();

        // i5 is how far the cached rotation is ahead of the pending one; for rotations in 0..359
        // the +360 keeps it non-negative. For example, cached 270 with pending 90 gives 180, and
        // with nothing cached the result is 0.
        int i5 = ((i4 - lensCoreImageProcessor.pendingRotation) + 360) % 360;
        boolean mirrored = input.isMirrored();
        kotlin.Pair<Integer, Boolean> rotationPair = MatrixUtils.ZERO_PAIR;
        // A mirrored input adds the rotations, and a plain one subtracts the processor's rotation.
        // For example, input 90 with i4 at 270 gives 0 when mirrored and (90 - 270 + 360) % 360 =
        // 180 when not.
        if (mirrored) {
            i2 = (i3 + i4) % 360;
        } else {
            i2 = ((i3 - i4) + 360) % 360;
        }
        LensCoreImageProcessor processor = lensCoreImageProcessor;
        // The rendering itself is left to FrameRenderTask; accept only builds the task with i2, i4
        // and i5 and gives it to mainThreadExecutor.
        lensCoreImageProcessor.mainThreadExecutor.invoke(new FrameRenderTask(lensCoreImageProcessor, inputImage, processor, processingMode, maxOutputSize, inputWidthRelativeToRotation, inputHeightRelativeToRotation, shouldSwapInputDimensions, i2, input, viewTransform, i4, options, i5, i2, shouldSwapInputDimensions));
    }
}
