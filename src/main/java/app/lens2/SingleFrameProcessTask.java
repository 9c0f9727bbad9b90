/*
 * Runs one still frame through the lens pipeline of a LensCoreImageProcessor and hands the
 * resulting bitmap back to the frame's input. It derives the output rotation and mirroring from
 * the frame input's rotation and facing, together with the requested source options. A bitmap
 * input is then center-cropped to the aspect ratio of the owner's input size and wrapped in a
 * BitmapFrame. That frame is executed through the owner session's pipeline, and the bitmap of the
 * result is passed to the input's bitmap resource consumer.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.Bitmap;
import com.belrorix.camerakit.ImageProcessor;
import java.util.Set;
import app.lens2.BitmapFrame;
import app.lens2.BitmapProcessor;
import app.lens2.BitmapProcessor2;
import lenscore.BitmapSource;
import app.lens2.ImageFrame;
import app.lens2.ImageFrameWithCallback;
import app.lens2.IntPair2;
import app.lens2.LensCore;
import app.lens2.LensCoreImageProcessor;
import app.lens2.MatrixUtils;
import app.lens2.ObservableBridge;
import app.lens2.SingleFrameInput;
import app.lens2.WithBitmap;
import java.util.Objects;

/**
 * Runs one SingleFrameInput frame through the lens image processor. Moved out of
 * app/lens3/ResultDispatchTask.java (kind 1, with its constructor), which stays excluded.
 */
public final class SingleFrameProcessTask implements Runnable {
    /**
     * The constructor arguments are kept as Object fields: the processor, the frame input, the
     * option set, the owner whose inputSize and session are read, and the frame id that each built
     * frame carries.
     */
    public final Object target;
    public final Object source;
    public final Object input;
    public final Object frame;
    public final int statusCode;

    public SingleFrameProcessTask(LensCoreImageProcessor processor, SingleFrameInput frameInput, Set options, LensCoreImageProcessor owner, int frameId) {
        this.target = processor;
        this.source = frameInput;
        this.input = options;
        this.frame = owner;
        this.statusCode = frameId;
    }

    @Override
    public final void run() {
                LensCoreImageProcessor processor = (LensCoreImageProcessor)this.target;
                // The processor's GL thread is checked before any frame work starts.
                processor.glThread.checkThread();
                BitmapProcessor imageInput = ((SingleFrameInput)this.source).frame;
                boolean flipRequested = ((Set)this.input).contains(ImageProcessor.Input.Source.Unspecified.INSTANCE);
                boolean rotateRequested = ((Set)this.input).contains(ImageProcessor.Input.Source.Fixed.INSTANCE);
                // A Fixed source adds a half turn. For example, outputRotationDegrees 270 with
                // Fixed gives (270 + 180) % 360 = 90.
                int extraRotation = rotateRequested ? 180 : 0;
                int rotation = (((SingleFrameInput)this.source).outputRotationDegrees + extraRotation) % 360;
                boolean flipX = ((SingleFrameInput)this.source).facingFront;
                // Front-facing, Unspecified and Fixed each toggle mirroring. For example, a
                // front-facing frame with Fixed requested ends up not mirrored.
                boolean mirrored = flipX ^ flipRequested ^ rotateRequested;
                float targetAspect;
                // When isQuarterTurn holds for the frame's rotation, the target aspect is
                // inverted. An input size of (1280, 720) then gives 0.5625 instead of about 1.778.
                if (MatrixUtils.isQuarterTurn(((SingleFrameInput)this.source).rotationDegrees)) {
                    IntPair2 size = ((LensCoreImageProcessor)this.frame).inputSize;
                    targetAspect = (float)size.second / (float)size.first;
                } else {
                    IntPair2 size = ((LensCoreImageProcessor)this.frame).inputSize;
                    targetAspect = (float)size.first / (float)size.second;
                }

                ViewInsets cropRect;
                if (imageInput instanceof BitmapSource) {
                    BitmapSource bitmapSource = (BitmapSource)imageInput;
                    int width = bitmapSource.bitmap.getWidth();
                    int height = bitmapSource.bitmap.getHeight();
                    float sourceAspect = (float)width / (float)height;
                    // Aspects within 0.002 of each other count as equal, so a near match keeps the
                    // whole bitmap uncropped.
                    boolean sameAspect = Math.abs(sourceAspect - targetAspect) < 0.002F;
                    int left;
                    int top;
                    int cropWidth;
                    int cropHeight;
                    if (!sameAspect) {
                        // Center-crop to the target aspect ratio, keeping even dimensions.
                        float scale = sourceAspect / targetAspect;
                        // For example, a 1920x1080 source (about 1.778) with a 0.75 target gives
                        // scale 2.370. That yields cropWidth 810, cropHeight 1080 and left 555.
                        // Dividing and then multiplying by two drops any odd pixel.
                        cropWidth = (int)((float)width * Math.min(1.0F / scale, 1.0F)) / 2 * 2;
                        cropHeight = (int)((float)height * Math.min(scale, 1.0F)) / 2 * 2;
                        left = (width - cropWidth) / 2;
                        top = (height - cropHeight) / 2;
                        cropRect = new ViewInsets(left, top, left + cropWidth, top + cropHeight);
                    } else {
                        cropRect = new ViewInsets(0, 0, width, height);
                    }

                    String tag = "LensCoreImageProcessor";
                    Objects.toString(imageInput);
                    cropRect.toString();
                    Objects.toString(((LensCoreImageProcessor)this.frame).inputSize);
                    Intrinsics.checkNotNullParameter(tag, "tag");
                    AbstractCameraSpec frame = null;
                    if (imageInput instanceof BitmapSource) {
                        // The bitmap, frame id, mirroring, timestamp, crop, rotation and
                        // downscaling flag all go into the frame the pipeline executes.
                        frame = new BitmapFrame(((BitmapSource)imageInput).bitmap, this.statusCode, mirrored, imageInput.getTimestamp(), cropRect, rotation, ((SingleFrameInput)this.source).allowDownscaling);
                    } else {
                        if (!(imageInput instanceof ImageFrameWithCallback)) {
                            throw new IllegalArgumentException(Intrinsics.stringPlus("Unexpected image processor input ", imageInput));
                        }

                        ImageFrameWithCallback callbackInput = (ImageFrameWithCallback)imageInput;
                        frame = new ImageFrame(null, this.statusCode, mirrored, imageInput.getTimestamp(), cropRect, rotation, ((SingleFrameInput)this.source).allowDownscaling);
                    }

                    Object result = ((ObservableBridge)((BitmapProcessor2)((LensCore)((LensCoreImageProcessor)this.frame).session).pipelineHolder.getValue()).sizeLazy.getValue()).execute(frame);
                    // The output stays null unless the pipeline result is a WithBitmap, and even a
                    // null output is handed to the consumer.
                    Bitmap output = null;
                    if (result instanceof WithBitmap) {
                        WithBitmap withBitmap = (WithBitmap)result;
                        output = withBitmap.bitmap;
                    }

                    imageInput.getBitmapResource().accept(output);
                    return;
                } else if (imageInput instanceof ImageFrameWithCallback) {
                    ImageFrameWithCallback callbackInput = (ImageFrameWithCallback)imageInput;
                    throw null;
                } else {
                    // Any input that is neither a BitmapSource nor an ImageFrameWithCallback is
                    // rejected, and the message names the owner processor.
                    throw new IllegalArgumentException(Intrinsics.stringPlus("Unexpected frame ", (LensCoreImageProcessor)this.frame));
                }
    }
}
