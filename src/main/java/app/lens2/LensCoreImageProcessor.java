/*
 * Implements the camera ImageProcessor around one external GL texture for camera input and a map
 * of EGL output surfaces keyed by (output, options) pairs. The constructor generates that texture,
 * so it must run where GL calls take effect. attachInputWithOptions either queues one-shot work
 * for a single frame or subscribes to rotation and glFinish settings and registers a frame
 * consumer. attachOutputWithOptions queues surface creation on mainThreadExecutor. close disposes
 * the session, renderer, subscriptions and outputs and deletes the texture, between a stop and a
 * start of glThread.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import android.content.Context;
import android.graphics.Color;
import android.opengl.GLES20;
import android.view.Display;
import android.view.Surface;

import app.camera.CaseDispatcher;
import app.camera.ResultDispatcher;
import app.support.RxUtilsKt;

import com.belrorix.camerakit.ImageProcessor;
import com.belrorix.camerakit.internal.po5;

import java.io.Closeable;
import java.util.Collections;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import app.lens2.at3;
import app.lens2.Observable;

import app.lens2.m53;
import app.lens2.Relay;

public final class LensCoreImageProcessor implements ImageProcessor, Closeable {
    public final Context context;
    public final ScopedSubscriber session;
    public final ShaderCache shaderCache;
    public final QuadFactory quadFactory;
    public final Relay<LensBaseState> cameraLifecycle;
    public final GlErrorChecker gles;
    public final EglContext glCallbacks;
    public final DurationConverter rotationFilter;
    public final DurationConverter colorFilter;
    public final EventSink2<OperationalMetric> eventReporter;
    public final AtomicBoolean warmState;
    public final ValueSupplier4<GlRenderer> outputFlow;
    public final Observable<Integer> processingRotation;
    public final Observable<Integer> defaultRotation;
    public final Observable<Boolean> glFinishEnabled;
    public final ExtensionCallback<Runnable, UnitValue> mainThreadExecutor;
    public final OffscreenInputSurface glThread;
    /**
     * GL name generated in the constructor and deleted in close.
     */
    public final int textureId;
    /**
     * Set true when a streaming (non-single-frame) input is attached.
     */
    public final AtomicBoolean closed;
    /**
     * One surface per (output, options) pair, so the same output attached with different option
     * sets gets separate surfaces.
     */
    public final ConcurrentHashMap<kotlin.Pair<ImageProcessor.Output, Set<ImageProcessor.Output.Option>>, SurfaceOutput> outputs;
    public final AtomicBoolean hasOutputs;
    public final com.belrorix.camerakit.internal.n0_2 inputPoolA;
    public final com.belrorix.camerakit.internal.n0_2 inputPoolB;
    public final at3 disposables;
    public GlRenderer outputSurface;
    public Integer cachedRotation;
    public int pendingRotation;
    /**
     * Display rotation in degrees, sampled when a streaming input is attached and reused by later
     * single-frame inputs.
     */
    public int lastDisplayRotation;
    /**
     * Starts at Long.MIN_VALUE, which is below any real timestamp.
     */
    public long lastTimestamp;
    /**
     * Starts at 0x0 and is replaced on each streaming attach with the width and height after any
     * quarter-turn swap.
     */
    public IntPair2 inputSize;
    public volatile boolean active;

    /**
     * Null checks cover context, shaderCache, quadFactory, cameraLifecycle, gles, eventReporter,
     * warmState and the three observables. session, glCallbacks, both filters, outputFlow and
     * mainThreadExecutor are not checked.
     */
    public LensCoreImageProcessor(
        Context context,
        ScopedSubscriber session,
        ShaderCache shaderCache,
        QuadFactory quadFactory,
        Relay<LensBaseState> cameraLifecycle,
        GlErrorChecker gles,
        EglContext glCallbacks,
        DurationConverter rotationFilter,
        DurationConverter colorFilter,
        EventSink2<OperationalMetric> eventReporter,
        AtomicBoolean warmState,
        ValueSupplier4<? extends GlRenderer> outputFlow,
        Observable<Integer> processingRotation,
        Observable<Integer> defaultRotation,
        Observable<Boolean> glFinishEnabled,
        ExtensionCallback<? super Runnable, UnitValue> mainThreadExecutor) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(shaderCache, "shaderCache");
        Intrinsics.checkNotNullParameter(quadFactory, "texturedQuadFactory");
        Intrinsics.checkNotNullParameter(cameraLifecycle, "cameraLifecycle");
        Intrinsics.checkNotNullParameter(gles, "gles20Wrapper");
        Intrinsics.checkNotNullParameter(eventReporter, "operationalMetricEventReporter");
        Intrinsics.checkNotNullParameter(warmState, "warmState");
        Intrinsics.checkNotNullParameter(processingRotation, "processingDisplayRotationObservable");
        Intrinsics.checkNotNullParameter(defaultRotation, "defaultDisplayRotationObservable");
        Intrinsics.checkNotNullParameter(glFinishEnabled, "glFinishEnabledObservable");
        this.context = context;
        this.session = session;
        this.shaderCache = shaderCache;
        this.quadFactory = quadFactory;
        this.cameraLifecycle = cameraLifecycle;
        this.gles = gles;
        this.glCallbacks = glCallbacks;
        this.rotationFilter = rotationFilter;
        this.colorFilter = colorFilter;
        this.eventReporter = eventReporter;
        this.warmState = warmState;
        this.outputFlow = (ValueSupplier4<GlRenderer>) outputFlow;
        this.processingRotation = processingRotation;
        this.defaultRotation = defaultRotation;
        this.glFinishEnabled = glFinishEnabled;
        this.mainThreadExecutor = (ExtensionCallback<Runnable, UnitValue>) mainThreadExecutor;
        // The input surface is stopped as soon as it is built. close stops it again before
        // teardown, then starts and releases it.
        OffscreenInputSurface inputSurface = new OffscreenInputSurface(glCallbacks);
        inputSurface.stop();
        this.glThread = inputSurface;
        kotlin.Pair<Integer, Boolean> zeroPair = MatrixUtils.ZERO_PAIR;
        // Texture for the external (OES) camera input
        GlErrorChecker glErrorChecker = gles;
        int[] iArr = new int[1];
        // Each GL call goes through the checker: prepareCall runs first, and checkError runs after
        // the call only when the checker is enabled.
        glErrorChecker.prepareCall();
        Objects.requireNonNull(glErrorChecker.listener);
        GLES20.glGenTextures(iArr.length, iArr, 0);
        if (glErrorChecker.enabled) {
            glErrorChecker.checkError("glGenTextures");
        }
        int i = iArr[0];
        // Binds the new name on the external target and sets four parameters on it before the name
        // is stored, so every later use gets an already configured texture.
        glErrorChecker.bindTexture(36197, i);
        glErrorChecker.texParameteri(36197, 10241, 9729);
        glErrorChecker.texParameteri(36197, 10240, 9729);
        glErrorChecker.texParameteri(36197, 10242, 33071);
        glErrorChecker.texParameteri(36197, 10243, 33071);
        this.textureId = i;
        this.closed = new AtomicBoolean();
        this.outputs = new ConcurrentHashMap<>();
        this.hasOutputs = new AtomicBoolean();
        this.inputPoolA = new com.belrorix.camerakit.internal.n0_2();
        this.inputPoolB = new com.belrorix.camerakit.internal.n0_2();
        this.disposables = new at3();
        this.lastTimestamp = Long.MIN_VALUE;
        this.inputSize = new IntPair2(0, 0);
        this.active = true;
    }

    /**
     * Builds an EGL window surface for an output's Surface and stores it under pair unless the
     * output has been detached. isConnected is read before and again after creation, so a detach
     * that arrives while the surface is being built still causes the new surface to be released
     * instead of stored. A failed creation (IllegalArgumentException or po5) or an invalid new
     * surface leaves outputs unchanged.
     */
    public static final void attachOutputSurface(AtomicBoolean isConnected, ImageProcessor.Output output,
            Set<? extends ImageProcessor.Output.Option> options, LensCoreImageProcessor lensCoreImageProcessor,
            kotlin.Pair<? extends ImageProcessor.Output, ? extends Set<? extends ImageProcessor.Output.Option>> pair,
            Surface surface, boolean releaseOnDetach) {
        boolean detached = isConnected.get();
        Objects.toString(output);
        EglWindowSurface windowSurface;
        connect: {
            if (detached) {
                Intrinsics.checkNotNullParameter("LensCoreImageProcessor", "tag");
            } else {
                Objects.toString(options);
                Intrinsics.checkNotNullParameter("LensCoreImageProcessor", "tag");
                try {
                    if (false) {
                        throw (po5) null;
                    }
                    windowSurface = new EglWindowSurface(surface, lensCoreImageProcessor.glCallbacks, GlErrorChecker.create(), releaseOnDetach);
                    if (isConnected.get()) {
                        Objects.toString(output);
                        Intrinsics.checkNotNullParameter("LensCoreImageProcessor", "tag");
                    } else {
                        if (windowSurface.outputSurface.isValid()) {
                            // put replaces any surface already stored for the same pair, and the
                            // displaced one is released so only one stays alive per pair.
                            SurfaceOutput previous = lensCoreImageProcessor.outputs.put((kotlin.Pair) pair, windowSurface);
                            lensCoreImageProcessor.hasOutputs.set(true);
                            if (previous != null) {
                                previous.release();
                            }
                            Intrinsics.stringPlus("Connected output: ", output);
                            Intrinsics.checkNotNullParameter("LensCoreImageProcessor", "tag");
                            break connect;
                        }
                        Objects.toString(output);
                        Intrinsics.checkNotNullParameter("LensCoreImageProcessor", "tag");
                    }
                    // Reached when the output was detached during creation or the new surface is
                    // invalid; the new surface is released rather than stored.
                    windowSurface.release();
                    break connect;
                } catch (IllegalArgumentException e) {
                    Objects.toString(output);
                    e.getMessage();
                } catch (po5 e) {
                    Objects.toString(output);
                }
                Intrinsics.checkNotNullParameter("LensCoreImageProcessor", "tag");
            }
            // Only reached when the output was already detached on entry or creation threw; the
            // break statements above skip this line and leave windowSurface set.
            windowSurface = null;
        }
        // The surface was not taken over, so it is released here if owned
        if (windowSurface == null && releaseOnDetach && surface.isValid()) {
            // The Surface is released only when the caller handed over ownership through
            // releaseOnDetach and it is still valid.
            surface.release();
            surface.toString();
            Objects.toString(output);
            Intrinsics.checkNotNullParameter("LensCoreImageProcessor", "tag");
        }
    }

    @Override // com.belrorix.camerakit.ImageProcessor
    public Closeable observeTracking(app.lens2.ValueConsumer<Set<ImageProcessor.Input.TrackingMode>> consumer) {
        Observable trackingModes = ((m53) ((ServiceProvider2) this.session).getScheduler()).a()
            .z(ResultDispatcher.CASE_19).r0(CaseDispatcher.CASE_17::map).o0(Options.EMPTY);
        ConsumerAdapter2 onNext = new ConsumerAdapter2(consumer, 2);
        ValueConsumer onError = Functions.ON_ERROR_MISSING;
        Action onComplete = Functions.EMPTY_ACTION;
        ValueConsumer onSubscribe = Functions.EMPTY_CONSUMER;
        LambdaObserver observer = new LambdaObserver<>(onNext, onError, onComplete, onSubscribe);
        trackingModes.n(observer);
        return FlowUtilsKt.asCloseable(observer);
    }

    @Override // java.io.Closeable
    public void close() {
        // glThread is stopped first and restarted in finally, so it is started and released even
        // when a release or GL call throws. Teardown order is session, renderer, subscriptions,
        // outputs, then the texture.
        this.glThread.stop();
        try {
            this.session.dispose();
            GlRenderer glRenderer = this.outputSurface;
            if (glRenderer != null) {
                glRenderer.release();
            }
            // Disposes the composite stored by the last streaming attach, which holds the setting
            // subscriptions and the wrapper around that input's Closeable.
            com.belrorix.camerakit.internal.DisposableHelper.dispose(this.disposables.u);
            Iterable values = this.outputs.values();
            Intrinsics.checkNotNullExpressionValue(values, "outputs.values");
            for (SurfaceOutput output : (Iterable<SurfaceOutput>) values) {
                output.release();
            }
            // Cleared after each surface is released, so no released surface stays reachable
            // through the map.
            this.outputs.clear();
            GlErrorChecker glErrorChecker = this.gles;
            int[] textures = {this.textureId};
            glErrorChecker.prepareCall();
            Objects.requireNonNull(glErrorChecker.listener);
            GLES20.glDeleteTextures(1, textures, 0);
            if (glErrorChecker.enabled) {
                glErrorChecker.checkError("glDeleteTextures");
            }
        } finally {
            this.glThread.start();
            this.glThread.release();
        }
    }

    @Override // com.belrorix.camerakit.ImageProcessor
    public Closeable attachInputWithOptions(ImageProcessor.Input input, Set<? extends ImageProcessor.Input.Source> options) {
        Intrinsics.checkNotNullParameter(input, "input");
        Intrinsics.checkNotNullParameter(options, "options");
        com.belrorix.camerakit.internal.CameraLogger logTree = com.belrorix.camerakit.internal.CameraLogger.INSTANCE;
        input.toString();
        input.getWidth();
        input.getHeight();
        // Stays 0 when no window display is available.
        int displayRotation = 0;
        logTree.debug("LensCoreImageProcessor");
        Closeable closeable;
        if (input instanceof SingleFrameInput) {
            SingleFrameInput frameInput = (SingleFrameInput) input;
            Display windowDisplay = RxUtilsKt.getWindowDisplay(this.context);
            if (windowDisplay != null) {
                displayRotation = RxUtilsKt.rotationToDegrees(windowDisplay);
            }
            int frameRotation = frameInput.rotationDegrees;
            int lastRotation = this.lastDisplayRotation;
            boolean mirrored = frameInput.facingFront;
            kotlin.Pair<Integer, Boolean> zeroPair = MatrixUtils.ZERO_PAIR;
            // Mirrored frames subtract the last display rotation and others add it. For example,
            // frame rotation 90 with lastDisplayRotation 270 gives (90-270+360)%360=180 when
            // mirrored and (90+270)%360=0 otherwise. The +360 keeps the sum non-negative for
            // rotations in 0..359.
            int inputRotation = (mirrored ? frameRotation - lastRotation + 360 : frameRotation + lastRotation) % 360;
            Integer cached = this.cachedRotation;
            // When a cached rotation is set, it overrides the live display rotation.
            if (cached != null) {
                displayRotation = cached;
            }
            // Front-facing frames add the display rotation and others subtract it. For example,
            // inputRotation 180 with displayRotation 90 gives 270 for front-facing and
            // (180-90+360)%360=90 otherwise.
            int outputRotation = (frameInput.facingFront ? inputRotation + displayRotation : inputRotation - displayRotation + 360) % 360;
            // Two tasks are queued in this order: a TaskRunnable for the frame, then
            // SingleFrameProcessTask carrying outputRotation.
            this.mainThreadExecutor.invoke(new app.lens3.TaskRunnable(this, frameInput, this));
            Intrinsics.checkNotNullParameter(this, "");
            Intrinsics.checkNotNullParameter(frameInput, "$input");
            Intrinsics.checkNotNullParameter(options, "$options");
            this.mainThreadExecutor.invoke(new SingleFrameProcessTask(this, frameInput, options, this, outputRotation));
            // This branch subscribes to nothing, so a shared Closeable constant is returned.
            closeable = Level2.LEVEL_ZERO;
        } else {
            this.closed.set(true);
            this.mainThreadExecutor.invoke(new app.lens3.TaskRunnable(this, input, this));
            Display display = RxUtilsKt.getWindowDisplay(this.context);
            // Refreshes lastDisplayRotation from the display, or 0 without one; later single-frame
            // inputs read this value too.
            this.lastDisplayRotation = display == null ? 0 : RxUtilsKt.rotationToDegrees(display);
            int sourceRotation = input.getOutputFormat();
            int lastRotation = this.lastDisplayRotation;
            boolean mirrored = input.isMirrored();
            kotlin.Pair<Integer, Boolean> zeroPair = MatrixUtils.ZERO_PAIR;
            // Same formula as the single-frame path, with the output format as the source
            // rotation. For example, 270 at display rotation 90 gives 180 when mirrored and 0
            // otherwise.
            int rotation = (mirrored ? sourceRotation - lastRotation + 360 : sourceRotation + lastRotation) % 360;
            com.belrorix.camerakit.internal.n0_2 frameBuffer = new com.belrorix.camerakit.internal.n0_2();
            BooleanHolder swapped = new BooleanHolder(0);
            // A quarter turn swaps the dimensions, so a 640x480 input yields width 480, height 640
            // and inputSize 480x640.
            boolean quarterTurn = swapped.value = MatrixUtils.isQuarterTurn(input.getOutputFormat());
            Ref.IntRef width = new Ref.IntRef();
            width.element = !quarterTurn ? input.getWidth() : input.getHeight();
            Ref.IntRef height = new Ref.IntRef();
            int heightValue;
            if (!swapped.value) {
                heightValue = input.getHeight();
            } else {
                heightValue = input.getWidth();
            }
            height.element = heightValue;
            int widthValue;
            this.inputSize = new IntPair2(widthValue = width.element, heightValue);
            // usage starts as PREVIEW and size as the possibly swapped dimensions; both are
            // mutable holders handed to the frame consumer.
            LazyValue2<com.belrorix.camerakit.internal.g0_2> usage = new LazyValue2<>();
            usage.value = com.belrorix.camerakit.internal.g0_2.PREVIEW;
            LazyValue2<IntPair2> size = new LazyValue2<>();
            size.value = new IntPair2(widthValue, heightValue);
            CompositeDisposable subscriptions = new CompositeDisposable();
            Observable<Integer> rotationUpdates = this.processingRotation;
            ConfigSetter rotationSetter = new ConfigSetter(this, 0);
            ValueConsumer<Throwable> onError = Functions.ON_ERROR_MISSING;
            Action onComplete = Functions.EMPTY_ACTION;
            ValueConsumer<Object> onSubscribe = Functions.EMPTY_CONSUMER;
            // The three setting streams update this processor through ConfigSetter modes 0, 1 and
            // 2; their errors go to ON_ERROR_MISSING.
            subscriptions.add(rotationUpdates.K(rotationSetter, onError, onComplete, onSubscribe));
            subscriptions.add(this.defaultRotation.K(new ConfigSetter(this, 1), onError, onComplete, onSubscribe));
            subscriptions.add(this.glFinishEnabled.K(new ConfigSetter(this, 2), onError, onComplete, onSubscribe));
            closeable = input.observe(new ProcessImageConsumer(this, rotation, input, usage, size, width, height, swapped, frameBuffer, options));
            DisposableAction closeAction = new DisposableAction(closeable, 0);
            // Adding the wrapper around the input's Closeable to the composite means disposing the
            // composite also reaches the input observation.
            subscriptions.add(new RunnableConsumer(closeAction));
            // Stores the composite in disposables.u, where close disposes it.
            com.belrorix.camerakit.internal.DisposableHelper.set(this.disposables.u, subscriptions);
        }
        return closeable;
    }

    @Override // com.belrorix.camerakit.ImageProcessor
    public Closeable attachOutputWithOptions(ImageProcessor.Output output, Set<? extends ImageProcessor.Output.Option> options) {
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(options, "options");
        AtomicBoolean detached = new AtomicBoolean(false);
        kotlin.Pair<ImageProcessor.Output, Set<? extends ImageProcessor.Output.Option>> pair = new kotlin.Pair<>(output, options);
        // A pair already stored is not rebuilt, but a releaser is still returned for it.
        if (!this.outputs.containsKey(pair)) {
            if (output instanceof ImageProcessor.Output.TextureOutput) {
                this.mainThreadExecutor.invoke(new OutputRunnable(output, detached, options, this, pair, 0));
            } else if (output instanceof ImageProcessor.Output.SurfaceOutput) {
                this.mainThreadExecutor.invoke(new OutputRunnable(output, detached, options, this, pair, 1));
            }
        }
        return new OutputReleaser(detached, this, output, pair, options);
    }

    @Override // com.belrorix.camerakit.ImageProcessor
    public Closeable attachInput(ImageProcessor.Input input) {
        Intrinsics.checkNotNullParameter(input, "input");
        // The empty option set makes this share its options with any other option-less attach.
        return attachInputWithOptions(input, Collections.emptySet());
    }

    @Override // com.belrorix.camerakit.ImageProcessor
    public Closeable attachOutput(ImageProcessor.Output output) {
        Intrinsics.checkNotNullParameter(output, "output");
        // With the empty option set, a repeat attach of the same output matches the stored pair
        // and schedules nothing.
        return attachOutputWithOptions(output, Collections.emptySet());
    }

    /**
     * Clears an output to an ARGB color by scaling each channel from 0..255 to 0..1. For example,
     * 0xFF808080 gives about 0.502 for red, green and blue and 1.0 for alpha. Nothing happens when
     * the output's Surface is invalid.
     */
    public final void clearWithColor(SurfaceOutput output, int color) {
        if (output.getSurface().isValid()) {
            output.stop();
            this.gles.clearColor(((float) Color.red(color)) / 255.0f, ((float) Color.green(color)) / 255.0f, ((float) Color.blue(color)) / 255.0f, ((float) Color.alpha(color)) / 255.0f);
            this.gles.clear(16640);
            output.isValid();
        }
    }
}
