/*
 * Renders one camera frame on the GL thread and then draws it to each registered output surface.
 * When the closed or hasOutputs flag of renderState is set, run first recomputes the processing
 * mode and combined output size from the outputs map, stores them in the shared inputState and
 * outputState holders, and emits a matching parameter object to cameraLifecycle. It then rebuilds
 * the view transform, runs the renderer once with the frame parameters and reports first-frame
 * latency on the first frame. For each output it polls frame stats, composes an output transform
 * and renders into that output's surface. The input frame is released on every path out of run.
 */
package app.lens2;

import kotlin.collections.CollectionsKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import android.opengl.GLES11Ext;
import android.opengl.Matrix;
import android.view.Surface;

import com.belrorix.camerakit.ImageProcessor;
import dispatch.SharedUtils;
import androidx.core.util.Pools;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public final class FrameRenderTask implements Runnable {
    public final LensCoreImageProcessor session;
    public final ImageProcessor.Input sourceInput;
    public final LensCoreImageProcessor renderState;
    public final LazyValue2 inputState;
    public final LazyValue2 outputState;
    /**
     * Boxed view size written by run and read back on the next run when the mode is recomputed.
     */
    public final Ref.IntRef viewWidth;
    public final Ref.IntRef viewHeight;
    public final BooleanHolder rotationFlag;
    public final int rotationDegrees;
    public final ImageProcessor.Input viewInput;
    public final com.belrorix.camerakit.internal.n0_2 matrices;
    public final int rotation;
    public final Set flipFlags;
    public final int sensorOffset;
    public final int deviceOffset;
    public final BooleanHolder outputFlag;

    @Override
    public final void run() {
        boolean previewCreated;

        // The thread check on the GL thread runs before any render state is touched.
        session.glThread.checkThread();

        ImageProcessor.Input.Frame frame = sourceInput.getOutput();
        long ts = frame.getTimestamp();

        // Long.MIN_VALUE marks that no frame has been rendered yet. The first run stores the
        // current rotationFilter time in milliseconds and sets previewCreated; later runs keep
        // that stored value, so the latency metric below is reported once.
        long modTimestamp = renderState.lastTimestamp;
        if(modTimestamp == Long.MIN_VALUE) {
            modTimestamp = renderState.rotationFilter.convertDuration(TimeUnit.MILLISECONDS);
            previewCreated = true;
        } else {
            previewCreated = false;
        }
        renderState.lastTimestamp = modTimestamp;

        // Both flags are consumed by compareAndSet, but || short-circuits: when closed was set,
        // hasOutputs stays set and the next frame recomputes once more.
        if(renderState.closed.compareAndSet(true, false) || renderState.hasOutputs.compareAndSet(true, false)) {
            Iterable keys = renderState.outputs.keySet();
            Intrinsics.checkNotNullExpressionValue(keys, "outputs.keys");
            boolean isVideo = false;
            boolean isPhoto = false;
            // Scans the output keys for their modes; through ProcessorModeMap, case 2 sets
            // isVideo, case 3 sets isPhoto, and other modes set neither.
            for(kotlin.Pair candidate : (Iterable<kotlin.Pair>) keys) {
                ImageProcessor.Output.OutputMode mode = ((ImageProcessor.Output) candidate.getFirst()).getMode();
                switch(ProcessorModeMap.$SwitchMap$com$snap$camerakit$ImageProcessor$c_2$e_2[mode.ordinal()]) {
                    case 2:
                        isVideo = true;
                        break;
                    case 3:
                        isPhoto = true;
                        break;
                }
            }

            // Photo wins over video: with isVideo and isPhoto both true the mode is PHOTO_CAPTURE,
            // isVideo alone gives VIDEO_RECORDING, and neither gives PREVIEW.
            inputState.value = !isVideo || isPhoto
                    ? !isPhoto ? com.belrorix.camerakit.internal.g0_2.PREVIEW : com.belrorix.camerakit.internal.g0_2.PHOTO_CAPTURE
                    : com.belrorix.camerakit.internal.g0_2.VIDEO_RECORDING;

            LazyValue2 ls = outputState;
            Map outputs = renderState.outputs;
            IntPair2 newOutputSize;

            // Combined output size: no outputs gives (0, 0), and a single output uses its
            // encoder's b and c fields.
            if(outputs.isEmpty()) {
                newOutputSize = new IntPair2(0, 0);
            } else if(outputs.size() == 1) {
                Object onlyOutput = CollectionsKt.first(outputs.values());
                SurfaceOutput surfaceOutput = (SurfaceOutput)onlyOutput;
                com.belrorix.camerakit.internal.o5_2 size = surfaceOutput.getEncoder();
                newOutputSize = new IntPair2(size.b, size.c);
            } else {
                // With several outputs, only PREVIEW outputs count when any exist, otherwise all
                // of them do. Each component is maximized separately, so previews of (1280, 720)
                // and (720, 1280) give (1280, 1280).
                Map previewOnly = new LinkedHashMap();
                for(Object entryObj : outputs.entrySet()) {
                    Map.Entry entry = (Map.Entry) entryObj;
                    Object outKeyPair = entry.getKey();
                    kotlin.Pair outKey = (kotlin.Pair) outKeyPair;
                    if(((ImageProcessor.Output) outKey.getFirst()).getMode() == ImageProcessor.Output.OutputMode.PREVIEW) {
                        previewOnly.put(outKeyPair, entry.getValue());
                    }
                }
                Map toIterate = !previewOnly.isEmpty() ? previewOnly : outputs;
                int maxW = 0;
                int maxH = 0;
                Iterator vit = toIterate.values().iterator();
                while(vit.hasNext()) {
                    Object surfaceObj = vit.next();
                    SurfaceOutput s = (SurfaceOutput)surfaceObj;
                    com.belrorix.camerakit.internal.o5_2 sz = s.getEncoder();
                    maxW = Math.max(maxW, sz.b);
                    maxH = Math.max(maxH, sz.c);
                }
                newOutputSize = new IntPair2(maxW, maxH);
            }

            ls.value = newOutputSize;

            // A mirrored source is treated as FRONT, any other as BACK.
            com.belrorix.camerakit.internal.c_2 facing = sourceInput.isMirrored()
                    ? com.belrorix.camerakit.internal.c_2.FRONT
                    : com.belrorix.camerakit.internal.c_2.BACK;
            // The view size here still holds what the previous run wrote, or the initial box
            // values on the first run, because it is refreshed only further down.
            IntPair2 dims = new IntPair2(viewWidth.element, viewHeight.element);
            AbstractImagePair dimState;
            // Ordinals 0, 1 and 2 select PreviewParams, VideoRecording and PhotoCapture; any other
            // ordinal throws NoWhenBranchMatchedException.
            switch (((com.belrorix.camerakit.internal.g0_2) inputState.value).ordinal()) {
                case 0:
                    dimState = new PreviewParams(facing, dims, (IntPair2) outputState.value);
                    break;
                case 1:
                    dimState = new VideoRecording(facing, dims, (IntPair2) outputState.value);
                    break;
                case 2:
                    dimState = new PhotoCapture(facing, dims, (IntPair2) outputState.value);
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            renderState.cameraLifecycle.onNext(dimState);
        }

        // When isQuarterTurn reports true for rotationDegrees, the viewInput width and height are
        // swapped: a 1920 by 1080 input gives viewWidth 1080 and viewHeight 1920.
        rotationFlag.value = MatrixUtils.isQuarterTurn(rotationDegrees);
        viewWidth.element = !rotationFlag.value ? viewInput.getWidth() : viewInput.getHeight();
        viewHeight.element = !rotationFlag.value ? viewInput.getHeight() : viewInput.getWidth();

        com.belrorix.camerakit.internal.n0_2 viewTransform = matrices;

        // The view matrix is set to identity before b is called with the rotation, so matrices.w
        // does not carry values from earlier frames.
        Marker35 marker = viewTransform.u;
        float[] mtx = viewTransform.w;
        Objects.requireNonNull(marker);
        Matrix.setIdentityM(mtx, 0);
        viewTransform.b(rotation);

        // flipFlags chooses the extra steps: Unspecified adds a call to a, and Fixed composes a
        // 180-degree rotation about the X axis.
        if(flipFlags.contains(ImageProcessor.Input.Source.Unspecified.INSTANCE)) {
            viewTransform.a();
        }

        if(flipFlags.contains(ImageProcessor.Input.Source.Fixed.INSTANCE)) {
            // The rotation matrix is borrowed from pool v and handed back after d has used it.
            float[] vmat = ((MatrixPool) viewTransform.v).acquire();
            Objects.requireNonNull(viewTransform.u);
            Matrix.setRotateM(vmat, 0, 180.0F, 1.0F, 0.0F, 0.0F);
            viewTransform.d(vmat);
            ((MatrixPool) viewTransform.v).release(vmat);
        }

        LensCoreImageProcessor d = renderState;
        ScopedSubscriber ss = d.session;
        int fd = d.textureId;
        float[] ftrm = frame.getTransform();
        float[] vtm = matrices.w;
        Intrinsics.checkNotNullExpressionValue(vtm, "viewTransform.floats");
        int w = viewWidth.element;
        int h = viewHeight.element;
        IntPair2 outSize = (IntPair2) outputState.value;

        // The frame parameters combine the external OES texture, frame timestamp and transform,
        // the view matrix and size, the output size from outputState, zoom, exposure, rotation,
        // mirroring and the current mode.
        Marker15 mk = SharedUtils.obtainFrameParams(
            fd,
            GLES11Ext.GL_TEXTURE_EXTERNAL_OES,
            ts,
            ftrm,
            vtm,
            w,
            h,
            outSize.first,
            outSize.second,
            frame.getZoom(),
            frame.getExposure(),
            rotationDegrees,
            sourceInput.isMirrored(),
            (com.belrorix.camerakit.internal.g0_2) inputState.value,
            false
        );
        // The renderer runs once for this frame, and the stats object it returns is reset.
        try {
            ((FrameStats3) ((RenderServices) ((ServiceProvider2) ss).getCameraSettings()).getRenderer().execute(mk)).reset();

            // First-frame latency is the time since lastTimestamp was stored. start_type is cold
            // for the first report on this renderState and warm afterwards, because warmState is
            // set to true when it is first read.
            if(previewCreated) {
                DurationConverter clock = renderState.rotationFilter;
                TimeUnit unit = TimeUnit.MILLISECONDS;
                long elapsed = clock.convertDuration(unit) - renderState.lastTimestamp;
                Intrinsics.checkNotNullParameter("LensCoreImageProcessor", "tag");

                LensCoreImageProcessor ssn = renderState;
                EventSink2<OperationalMetric> es = ssn.eventReporter;
                OperationalMetric oss = new TimerMetric("first_frame_latency", ssn.colorFilter.convertDuration(unit), elapsed);

                String prevStatus = renderState.warmState.getAndSet(true) ? "warm" : "cold";
                oss.putTag("start_type", prevStatus);
                es.accept(oss);
            }
        } catch (Throwable t) {
            frame.release();
            throw t;
        } finally {
            // The parameter object goes back to the pool whether or not rendering succeeded.
            EmptyPools.POOL.release((RenderOptions) mk);
        }

        // frame.release() runs after all outputs are drawn, even when one of them throws.
        try {
            ScopedSubscriber scopedSubscriber = renderState.session;
            Iterator<Map.Entry<kotlin.Pair<ImageProcessor.Output, Set<ImageProcessor.Output.Option>>, SurfaceOutput>> iterator =
                    renderState.outputs.entrySet().iterator();

            while(iterator.hasNext()) {
                Map.Entry<kotlin.Pair<ImageProcessor.Output, Set<ImageProcessor.Output.Option>>, SurfaceOutput> info = iterator.next();
                kotlin.Pair key = info.getKey();
                SurfaceOutput surfaceOutput = info.getValue();
                ImageProcessor.Output outputObj = (ImageProcessor.Output) key.getFirst();
                Set set = (Set) key.getSecond();
                kotlin.Pair dims2;
                // RECORDING and SNAPSHOT outputs query stats with ZERO_PAIR; every other mode
                // starts with ONE_PAIR.
                if(outputObj.getMode() != ImageProcessor.Output.OutputMode.RECORDING && outputObj.getMode() != ImageProcessor.Output.OutputMode.SNAPSHOT) {
                    dims2 = MatrixUtils.ONE_PAIR;
                } else {
                    dims2 = MatrixUtils.ZERO_PAIR;
                }

                ServiceProvider2 lens = (ServiceProvider2) scopedSubscriber;
                Object polledObj = ((ObservableBridge) ((RenderServices) lens.getCameraSettings()).frameStatsBridge.getValue()).execute(dims2);

                // Fall back to the zero pair when nothing was produced for the default pair
                if(((FrameStats3) polledObj).getDroppedCount() == 0 && Intrinsics.areEqual(dims2, MatrixUtils.ONE_PAIR)) {
                    ((FrameStats3) polledObj).reset();
                    dims2 = MatrixUtils.ZERO_PAIR;
                    polledObj = ((ObservableBridge) ((RenderServices) lens.getCameraSettings()).frameStatsBridge.getValue()).execute(dims2);
                }
                FrameStats3 frameStats = (FrameStats3) polledObj;

                // The polled stats give the input size stored on renderState and the source size
                // for the crop below.
                renderState.inputSize = new IntPair2(frameStats.getCapacity(), frameStats.getFrameCount());
                // The first element of the pair actually used, after any fallback, is sent as the
                // Matrix2 size.
                int modeInt = ((Number) dims2.getFirst()).intValue();
                float[] localMatrix = renderState.inputPoolA.w;
                Intrinsics.checkNotNullExpressionValue(localMatrix, "outputTransform.floats");
                Pools.Pool<Matrix2> matrix2Pool = MatrixPools.matrix2Pool;
                // A pooled Matrix2 is reused, or a new one allocated when the pool is empty;
                // either way it is released back after the matrix bridge call.
                Matrix2 target = matrix2Pool.acquire();
                if(target == null) {
                    target = new Matrix2();
                }
                target.size = modeInt;
                target.values = localMatrix;
                target.dirty = true;
                ((ObservableBridge) ((RenderServices) lens.getCameraSettings()).matrixBridge.getValue()).execute(target);
                matrix2Pool.release(target);

                ImageProcessor.Output.Handle handle = outputObj.getHandle();
                // The surface output is stopped and stamped with the handle's timestamp before
                // drawing.
                surfaceOutput.stop();
                surfaceOutput.setPresentationTime(((FrameHandle) handle).timestamp);
                try {
                    com.belrorix.camerakit.internal.o5_2 outSurfaceSize = surfaceOutput.getEncoder();
                    int reqOrientation = outputObj.getOutputFormat();
                    // Integer.MIN_VALUE means no output format was set and is treated as 0.
                    if(reqOrientation == Integer.MIN_VALUE) {
                        reqOrientation = 0;
                    }

                    // Unless the Retain option is set, the sensor offset is subtracted and the
                    // result wrapped into 0..359: requested 0 with sensorOffset 90 gives 270.
                    int adjOrientation = set.contains(ImageProcessor.Output.Option.Retain.INSTANCE) ? reqOrientation : (reqOrientation - sensorOffset + 360) % 360;
                    // The crop swaps width and height when isQuarterTurn holds for the difference
                    // between device offset and orientation; deviceOffset 0 with orientation 270
                    // passes -270.
                    boolean swap = MatrixUtils.isQuarterTurn(deviceOffset - adjOrientation);
                    com.belrorix.camerakit.internal.n0_2 transform = renderState.inputPoolB;
                    Marker35 invoker = transform.u;
                    float[] origValues = transform.w;
                    Objects.requireNonNull(invoker);
                    // inputPoolB is reset to identity and then built by calling c, then b with the
                    // orientation, then c again, before the crop is applied.
                    Matrix.setIdentityM(origValues, 0);

                    transform.c(-0.5F, -0.5F);
                    transform.b(adjOrientation);
                    transform.c(0.5F, 0.5F);

                    // Fits the size given by the stats' capacity and frame count into the output
                    // surface's b and c size, using outputFlag and swap.
                    MatrixUtils.applyCenterCrop(
                            transform,
                            frameStats.getCapacity(),
                            frameStats.getFrameCount(),
                            outputFlag.value,
                            outSurfaceSize.b,
                            outSurfaceSize.c,
                            swap
                    );

                    Marker35 reflector = transform.u;
                    float[] vmat = transform.w;
                    Objects.requireNonNull(reflector);
                    // Inverts the composed matrix in place, using the same array as source and
                    // destination, before composing it with the output transform held in
                    // inputPoolA.
                    Matrix.invertM(vmat, 0, vmat, 0);

                    transform.d(renderState.inputPoolA.w);
                    outSurfaceSize.a();

                    // Rendering is skipped when no outputSurface is set; the finally binds
                    // framebuffer 0 even if render throws.
                    try {
                        GlRenderer renderer = renderState.outputSurface;
                        if(renderer != null) {
                            renderer.render(frameStats.getDroppedCount(), ((FrameHandle) handle).timestamp, renderState.inputPoolB, outSurfaceSize);
                        }
                    } finally {
                        com.belrorix.camerakit.internal.l2_2.a("OutputSurfaceProperties.unbind");
                        outSurfaceSize.a.bindFramebuffer(36160, 0);
                    }

                    Surface surface = surfaceOutput.getSurface();
                    if(surface.isValid()) {
                        surfaceOutput.isValid();
                    } else {
                        surface.toString();
                        Intrinsics.checkNotNullParameter("LensCoreImageProcessor", "tag");
                    }
                } finally {
                    // Each output's handle goes back to frameBufferPool even if drawing it throws.
                    ImageUtils.frameBufferPool.release((FrameHandle) handle);
                }

                // The stats are reset after this output is drawn, before the next output polls
                // again.
                frameStats.reset();
            }
        } finally {
            frame.release();
        }
    }

    public FrameRenderTask(
            LensCoreImageProcessor session,
             ImageProcessor.Input sourceInput,
             LensCoreImageProcessor renderState,
             LazyValue2 inputState,
             LazyValue2 outputState,
             Ref.IntRef viewWidth,
             Ref.IntRef viewHeight,
             BooleanHolder rotationFlag,
             int rotationDegrees,
             ImageProcessor.Input viewInput,
             com.belrorix.camerakit.internal.n0_2 matrices,
             int rotation,
             Set flipFlags,
             int sensorOffset,
             int deviceOffset,
             BooleanHolder outputFlag
    ) {
        // The holders are stored as given; run writes viewWidth, viewHeight, rotationFlag,
        // inputState and outputState, so every caller holding the same boxes sees the updated
        // values.
        this.session = session;
        this.sourceInput = sourceInput;
        this.renderState = renderState;
        this.inputState = inputState;
        this.outputState = outputState;
        this.viewWidth = viewWidth;
        this.viewHeight = viewHeight;
        this.rotationFlag = rotationFlag;
        this.rotationDegrees = rotationDegrees;
        this.viewInput = viewInput;
        this.matrices = matrices;
        this.rotation = rotation;
        this.flipFlags = flipFlags;
        this.sensorOffset = sensorOffset;
        this.deviceOffset = deviceOffset;
        this.outputFlag = outputFlag;
    }
}
