/*
 * Runs one camera frame through a lens core and returns either the processed bitmap or a no-op
 * default. execute first checks that the caller is on the core's thread, then turns a bitmap or
 * image frame into a bitmap. With no complex effect it only rotates and mirrors that bitmap. With
 * a complex effect it sizes the bitmap, takes an output bitmap from the pool and lets the core
 * process into it. Each call's elapsed milliseconds go to the listeners. singleResult, stream,
 * blockingCall and ticker offer the operation in reactive and blocking forms.
 */
package app.lens2;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.Image;

import com.looksery.sdk.LSCoreManagerWrapper;
import com.looksery.sdk.domain.RecordingState;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import format.ThreadIdFormatter;
import app.support.DnMessages;
import android.util.Pair;

public final class ImageProcessorOperation implements ObservableBridge {
    public final LensCore session;
    public final BitmapProcessor2 bitmapConverter;
    public final TriFunction2 outputPool;
    public final Converter sizeAdjuster;
    /**
     * Copy-on-write, so iteration in execute sees a snapshot. An empty list switches timing off
     * entirely.
     */
    public final CopyOnWriteArrayList<OperationListener> listeners;
    public final DurationConverter clock;
    public final SchedulerProvider2 timeSource;

    public ImageProcessorOperation(LensCore session, BitmapProcessor2 bitmapConverter, TriFunction2 outputPool, Converter sizeAdjuster) {
        this.session = session;
        this.bitmapConverter = bitmapConverter;
        this.outputPool = outputPool;
        this.sizeAdjuster = sizeAdjuster;
        this.listeners = new CopyOnWriteArrayList<>();
        this.clock = session.clock;
        this.timeSource = session.qualifiedSchedulers;
    }

    @Override
    public Object execute(Object input) {
        Intrinsics.stringPlus("LOOK:", "");
        LensCore session = this.session;
        // This default is returned when the session is disposed or the core reports that
        // processing failed.
        Object result = NoOpCallback.INSTANCE;

        boolean callTracing = !this.listeners.isEmpty();
        // The clock is read only when a listener exists; with none, the start stays 0 and no
        // second read happens.
        long traceCallStart = callTracing ? this.clock.convertDuration(TimeUnit.MILLISECONDS) : 0L;
        CoreState coreState = session.coreState;
        Object signal;
        if (!session.disposed) {
            CoreHandle holder = coreState.handle.getValue();
            // The core handle belongs to one thread. A call from any other thread fails with an
            // IllegalStateException naming both thread ids.
            if (holder.threadId != Thread.currentThread().getId()) {
                StringBuilder builder = DnMessages.startBuilder("Called on a thread with id [");
                ThreadLogUtil.appendThreadIdAndMessage(builder, "] while expecting id [");
                String message = ThreadIdFormatter.format(builder, holder.threadId, ']');
                throw new IllegalStateException(message);
            }
            LSCoreManagerWrapper core = holder.manager;
            // Attaches the core to the shared core state before any frame work uses it.
            CoreState.attach(coreState, core);
            AbstractCameraSpec frame = (AbstractCameraSpec) input;
            // Only BitmapFrame and ImageFrame are handled; any other frame type throws
            // NoWhenBranchMatchedException.
            boolean isBitmapFrame = frame instanceof BitmapFrame;
            IntPair2 sourceSize;
            if (isBitmapFrame) {
                BitmapFrame bitmapFrame = (BitmapFrame) frame;
                int width = bitmapFrame.bitmap.getWidth();
                int height = bitmapFrame.bitmap.getHeight();
                sourceSize = new IntPair2(width, height);
            } else {
                if (!(frame instanceof ImageFrame)) {
                    throw new NoWhenBranchMatchedException();
                }
                ImageFrame imageFrame = (ImageFrame) frame;
                int width = imageFrame.image.getWidth();
                int height = imageFrame.image.getHeight();
                sourceSize = new IntPair2(width, height);
            }

            // Pairs the working bitmap with whether this call may recycle it. TRUE marks a crop or
            // a conversion made under a complex effect. FALSE marks the frame's own bitmap or a
            // plain conversion.
            Pair converted;
            if (isBitmapFrame) {
                if (core.hasComplexEffect()
                        && com.belrorix.camerakit.internal.MediaUtils.isPositionChanged(sourceSize, frame.getDescriptor())) {
                    Bitmap cropped = this.bitmapConverter.crop(((BitmapFrame) frame).bitmap, frame.getDescriptor());
                    converted = new Pair<>(cropped, Boolean.TRUE);
                } else {
                    Bitmap original = ((BitmapFrame) frame).bitmap;
                    converted = new Pair<>(original, Boolean.FALSE);
                }
            } else {
                if (!(frame instanceof ImageFrame)) {
                    throw new NoWhenBranchMatchedException();
                }
                if (!core.hasComplexEffect()) {
                    Object image = this.bitmapConverter.imageToBitmap.invoke(((ImageFrame) frame).image);
                    converted = new Pair<>(image, Boolean.FALSE);
                } else {
                    BitmapProcessor2 converter = this.bitmapConverter;
                    Image image = ((ImageFrame) frame).image;
                    ViewInsets descriptor = frame.getDescriptor();
                    Bitmap bitmap = converter.imageToBitmap.invoke(image);
                    int width = bitmap.getWidth();
                    int height = bitmap.getHeight();
                    if (com.belrorix.camerakit.internal.MediaUtils.isPositionChanged(new IntPair2(width, height), descriptor)) {
                        Bitmap cropped = converter.crop(bitmap, descriptor);
                        // The uncropped conversion is freed as soon as the crop replaces it.
                        bitmap.recycle();
                        bitmap = cropped;
                    }
                    converted = new Pair<>(bitmap, Boolean.TRUE);
                }
            }

            Bitmap bitmap = (Bitmap) converted.first;
            boolean recycleBitmap = (Boolean) converted.second;
            // Without a complex effect the bitmap is only rotated, and also mirrored when the
            // frame is active; the output pool is not used.
            if (!core.hasComplexEffect()) {
                com.belrorix.camerakit.internal.CameraLogger.INSTANCE.debug("DefaultImageProcessor");
                int height = frame.getHeight();
                // For example, getWidth 90 and getHeight 180 give (90 + 180) % 360 = 270. A result
                // of 0 on an inactive frame skips the matrix.
                int rotation = (frame.getWidth() + height) % 360;
                if (rotation != 0 || frame.isActive()) {
                    Matrix m = new Matrix();
                    float degrees;
                    if (frame.isActive()) {
                        m.postScale(-1.0F, 1.0F);
                        // Mirrors first, then rotates. Quarter turns get 180 added, so 90 becomes
                        // 270 and 270 becomes 90, while 180 stays 180.
                        degrees = ((rotation % 180 != 0 ? 180 : 0) + rotation) % 360;
                    } else {
                        degrees = rotation;
                    }
                    m.postRotate(degrees);
                    bitmap = this.bitmapConverter.rotator.apply(bitmap, m);
                }
                signal = new WithBitmap(bitmap);
            } else {
                IntPair2 frameSize;
                // Descriptor width and height swap when exactly one of getHeight and getWidth is
                // rotation-aligned; e.g. a 1080x1920 descriptor then gives frameSize (1920, 1080).
                if (com.belrorix.camerakit.internal.MediaUtils.isRotationAligned(frame.getHeight()) ^ com.belrorix.camerakit.internal.MediaUtils.isRotationAligned(frame.getWidth())) {
                    int height = frame.getDescriptor().height;
                    int width = frame.getDescriptor().width;
                    frameSize = new IntPair2(height, width);
                } else {
                    int width = frame.getDescriptor().width;
                    int height = frame.getDescriptor().height;
                    frameSize = new IntPair2(width, height);
                }
                if (frame.isEnabled()) {
                    // For an enabled frame, the size adjuster may replace the target size.
                    frameSize = this.sizeAdjuster.invoke(frameSize);
                }
                com.belrorix.camerakit.internal.CameraLogger logger = com.belrorix.camerakit.internal.CameraLogger.INSTANCE;
                frame.getHeight();
                Objects.toString(frame.getDescriptor());
                int frameWidth = frameSize.first;
                logger.debug("DefaultImageProcessor");
                int width = bitmap.getWidth();
                // Scaling is triggered by pixel count, not shape. A 1080x1920 bitmap against a
                // 1920x1080 target has equal area and is not scaled.
                if (bitmap.getHeight() * width != frameSize.first * frameSize.second) {
                    Function4<Bitmap, Integer, Integer, Boolean, Bitmap> scaler;
                    Integer scaledWidth;
                    int scaledHeight;
                    // The scale target uses the same swap test as frameSize, so in the swapped
                    // case the bitmap is scaled to frameSize's second then first value.
                    if (com.belrorix.camerakit.internal.MediaUtils.isRotationAligned(frame.getHeight()) ^ com.belrorix.camerakit.internal.MediaUtils.isRotationAligned(frame.getWidth())) {
                        scaler = this.bitmapConverter.scaler;
                        scaledWidth = frameSize.second;
                        scaledHeight = frameSize.first;
                    } else {
                        scaler = this.bitmapConverter.scaler;
                        scaledWidth = frameSize.first;
                        scaledHeight = frameSize.second;
                    }
                    Bitmap scaled = scaler.invoke(bitmap, scaledWidth, scaledHeight, Boolean.TRUE);
                    // The pre-scale bitmap is freed only when this call owns it; the frame's own
                    // bitmap is left alone.
                    if (recycleBitmap) {
                        bitmap.recycle();
                    }
                    bitmap = scaled;
                }
                TriFunction2 outputPool = this.outputPool;
                Integer outputWidth = frameSize.first;
                Integer outputHeight = frameSize.second;
                Bitmap.Config config = bitmap.getConfig();
                Intrinsics.checkNotNullExpressionValue(config, "source.config");
                // The output bitmap comes from the pool at the target size and in the source's
                // config; a null config fails the not-null check first.
                Bitmap output = (Bitmap) outputPool.invoke(outputWidth, outputHeight, config);
                // Sets the core to photo recording state before processBitmap.
                core.setRecordingState(RecordingState.PHOTO);
                boolean processed = core.processBitmap(bitmap, output, frame.getDuration(), frame.getHeight(), frame.isActive(), frame.getWidth());
                // Once processBitmap returns, an owned input is recycled whether or not processing
                // succeeded.
                if (recycleBitmap) {
                    bitmap.recycle();
                }
                // On failure the pooled output is recycled and the default value is returned
                // instead.
                if (!processed) {
                    output.recycle();
                    signal = result;
                } else {
                    signal = new WithBitmap(output);
                }
            }
        } else {
            signal = null;
        }

        if (signal != null) {
            result = signal;
        }
        // Elapsed time is reported on every normal return, including the disposed-session path.
        if (callTracing) {
            long traceCallDuration = this.clock.convertDuration(TimeUnit.MILLISECONDS) - traceCallStart;
            for (OperationListener listener : this.listeners) {
                listener.onElapsed(traceCallDuration);
            }
        }

        return result;
    }

    @Override
    public Observable singleResult(Object input) {
        ObservableSourceWrapper wrapper;
        // A disposed session gets a source around the default value. Otherwise MediaMetadataReader
        // is built from the session, this operation and the input.
        if (this.session.disposed) {
            NoOpCallback fallback = NoOpCallback.INSTANCE;
            wrapper = new ObservableSourceWrapper<>(fallback);
        } else {
            MediaMetadataReader operation = new MediaMetadataReader(this.session, this, input);
            wrapper = new ObservableSourceWrapper<>(operation);
        }
        return wrapper;
    }

    @Override
    public Observable<SampleStatistics> ticker(long interval, TimeUnit timeUnit) {
        Intrinsics.checkNotNullParameter(timeUnit, "timeUnit");
        MultiTypeDelegate delegate = new MultiTypeDelegate(this);
        // Each emission of the delegate source is mapped through a TimedBufferFunction built from
        // the interval, the unit and this operation.
        return new SourceObservable2<LensMenu>(delegate).switchMap(new TimedBufferFunction<>(interval, timeUnit, this));
    }

    @Override
    public Object blockingCall(Object input) {
        return ObservableBridge.getBlocking(this, input);
    }

    @Override
    public Observable stream(Object input) {
        return ObservableBridge.singleToObservable(this, input);
    }

    @Override
    public String toString() {
        // Fixed description with an empty name, the default value, and tracing shown as true.
        return DnMessages.of("Operation[name: ", "", ", defaultValue: ").append(NoOpCallback.INSTANCE).append(", trace: ").append(true).append(']').toString();
    }
}
