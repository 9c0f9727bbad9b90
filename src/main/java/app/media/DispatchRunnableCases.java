/*
 * DispatchRunnable packs one deferred call into a Runnable: each constructor fixes a type code
 * together with a target object and an argument, and run() switches on that code, casts both
 * fields back to the types that constructor took, and makes the one call for that case. The
 * pairing of code and field types is kept only by the constructors, so a field of another type
 * would fail with a ClassCastException inside run(). The calls cover playback event forwarding,
 * swapping a render surface, filling lazy providers, sending metrics, stopping sessions behind
 * latches, and updating the camera layout's controls. The fields are final, so running an instance
 * again repeats the same call.
 */
package app.media;

// Moved out of DispatchRunnable.java (stays on build/excluded.txt): its types 0-13, 16-18 and 20-24 (24 is the
// default branch) with their constructors and run()'s cases for them. Each needs a class out of the build or
// found nowhere (GlSession, MetricDispatcher, PlaybackController, SurfaceTextureRenderer, OptionalLazy, LazySet,
// Event, PreferenceCache, PlaybackInternal, RelayEvent, SampleReport, ErrorHandlerHolder ...). Type 19 went back.
// The original class header and the imports of the file are kept below as they were; run()'s switch holds the moved cases.

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.Surface;

import com.looksery.sdk.RenderDriver;
import com.looksery.sdk.snapos.FrontBufferRenderContext;
import com.belrorix.camerakit.internal.p2_2;
import com.belrorix.camerakit.internal.q8_2;
import com.belrorix.camerakit.lenses.LensesComponent;
import com.belrorix.camerakit.support.widget.CameraLayout;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;

import app.lens2.HandlerSlot;
import app.lens2.Tuple3;
import app.lens2.PlayerEventListener;
import app.lens2.Format;
import app.lens2.ChannelStub;
import app.lens2.ActionListener2;
import app.lens2.Relay;
import app.lens2.VideoPlayer;
import app.lens2.PlayerMessage;
import app.lens2.PlaybackInternal;
import app.lens2.SampleReport;
import app.lens2.PlayerSurfaceListener;
import app.lens2.ProgressObserver;
import app.lens2.RelayEvent;
import app.lens2.MediaPeriodQueue2;

import app.camera.ui2.ErrorHandlerHolder;
import app.camera.ui2.NestedEventCallback;
import app.camera.ui2.PrimaryEventCallback;
import app.camera.ui2.SecondaryEventCallback;

import app.adapters.ConsumerAdapter;
import app.analytics.EventContext;
import app.frames.CameraSession;
import app.components.EmptyLazy;
import app.components.LazySet;
import app.components.OptionalLazy;
import app.events.Event;
import app.events.EventHandler;
import app.functions.UnaryFunction;
import app.gl.GlSession;
import app.inject.DeferredLazy;
import app.inject.Lazy;
import app.perf.PreferenceCache;
import app.playback.PlaybackController;
import app.playback.PreparationState;
import app.render.SurfaceTextureRenderer;
import app.transport.MetricDispatcher;
import app.transport.PendingMetric;

/**
 * Which class target and argument hold depends entirely on type; nothing else is stored, so each
 * case works only with those two values and the objects they reach.
 */
public final class DispatchRunnable implements Runnable {
    /**
     * The codes set by the constructors are 0 to 13, 16 to 18 and 20 to 24.
     */
    public final int type;
    public final Object target;
    public final Object argument;

    @Override
    public final void run() {
        // There is no case 24, so type 24, and any code without its own case, falls to the default
        // branch.
        switch (type) {
            case 0:
                    ValueObserver observer = (ValueObserver) target;
                    ValueObserver.Listener listener = (ValueObserver.Listener) this.argument;

                    int length = 0;
                    // The value is copied under observer.lock, and the listener is called after
                    // the block ends, so listener code runs without holding that lock and receives
                    // the value as it stood when it was read.
                    synchronized(observer.lock) {
                        length = observer.value;
                    }

                    listener.onValueChanged(length);
                return;
            case 1:
                    // Cases 1 to 3 share the target type and all hand their argument to the
                    // forwarder's controller; only the argument's type tells them apart.
                    PlaybackController.EventForwarder preparationForwarder = (PlaybackController.EventForwarder) target;
                    PreparationState event = (PreparationState) argument;
                    preparationForwarder.controller.dispatchPreparationStateChange(event);
                return;
            case 2:
                    PlaybackController.EventForwarder mimeForwarder = (PlaybackController.EventForwarder) target;
                    String mimeType = (String) argument;
                    mimeForwarder.controller.dispatchMimeTypeChange(mimeType);
                return;
            case 3:
                    PlaybackController.EventForwarder errorForwarder = (PlaybackController.EventForwarder) target;
                    Exception error = (Exception) argument;
                    errorForwarder.controller.dispatchError(error);
                return;
            case 4:
                    SurfaceTextureRenderer renderer = (SurfaceTextureRenderer) target;
                    SurfaceTexture st = (SurfaceTexture) argument;
                    // The current texture and surface are kept in locals before the fields change,
                    // so they can still be released once the new pair is in place.
                    SurfaceTexture oldTexture = renderer.surfaceTexture;
                    Surface oldSurface = renderer.surface;
                    // The new Surface wraps the incoming SurfaceTexture; both fields are set
                    // before any listener is told, so a listener reading the renderer already sees
                    // the new pair.
                    Surface newSurface = new Surface(st);
                    renderer.surfaceTexture = st;
                    renderer.surface = newSurface;
                    for (SurfaceTextureRenderer.OutputListener outputListener : renderer.outputListeners) {
                        outputListener.onSurfaceChanged(newSurface);
                    }
                    // Release the previous texture and surface only after listeners switched.
                    if (oldTexture != null) {
                        oldTexture.release();
                    }
                    if (oldSurface != null) {
                        oldSurface.release();
                    }
                return;
            case 5:
                    OptionalLazy optionalLazy = (OptionalLazy) target;
                    Lazy lazy = (Lazy) argument;
                    // provide() may succeed only once: a delegate other than EmptyLazy.INSTANCE
                    // means a Lazy was already given, and a second call throws.
                    if (optionalLazy.delegate != EmptyLazy.INSTANCE) {
                        throw new IllegalStateException("provide() can be called only once.");
                    }
                    DeferredLazy.Handler handler;
                    // Under the lock on optionalLazy the handler is taken and cleared and the
                    // delegate set together; handle() then runs after the lock is released.
                    synchronized (optionalLazy) {
                        handler = optionalLazy.handler;
                        optionalLazy.handler = null;
                        optionalLazy.delegate = lazy;
                    }
                    handler.handle(lazy);
                return;
            case 6:
                    LazySet lazySet = (LazySet) target;
                    Lazy lazy2 = (Lazy) argument;
                    // When values are already resolved, lazy2.get() runs while the lock on lazySet
                    // is held, so the new value joins resolved in the same locked step as the
                    // check.
                    synchronized (lazySet) {
                        // Keep the lazy until values are resolved, otherwise resolve it right away.
                        if (lazySet.resolved == null) {
                            lazySet.pending.add(lazy2);
                        } else {
                            lazySet.resolved.add(lazy2.get());
                        }
                    }
                return;
            case 7:
                    Map.Entry consumer = (Map.Entry)target;
                    Event result = (Event)argument;
                    ((EventHandler)consumer.getKey()).handle(result);
                return;
            case 8:
                    PreferenceCache cache = (PreferenceCache) target;
                    Context appContext = (Context) argument;
                    // The preferences are fetched at most once: a cache that already has them, or
                    // a null context, leaves the field as it is. Mode 0 is Context.MODE_PRIVATE.
                    if (cache.sharedPreferences == null && appContext != null) {
                        cache.sharedPreferences = appContext.getSharedPreferences("FirebasePerfSharedPrefs", 0);
                    }
                return;
            case 9:
                    MetricDispatcher dispatcher = (MetricDispatcher) target;
                    PendingMetric pendingMetric = (PendingMetric) argument;
                    // The pending metric's first and second parts become the two arguments of
                    // dispatch.
                    dispatcher.dispatch(pendingMetric.first, pendingMetric.second);
                return;
            case 10:
                    androidx.appcompat.widget.m_2 textView = (androidx.appcompat.widget.m_2) target;
                    Format format2 = (Format) argument;
                    textView.p(format2);
                return;
            case 11:
                    androidx.appcompat.widget.m_2 surfaceOwner = (androidx.appcompat.widget.m_2) target;
                    Surface outputSurface = (Surface) argument;
                    surfaceOwner.i(outputSurface);
                return;
            case 12:
                    PlaybackInternal instance = (PlaybackInternal) target;
                    PlayerMessage playerMessage = (PlayerMessage) argument;
                    // run() cannot throw a checked exception, so a StatusException is logged and
                    // then rethrown wrapped in a RuntimeException.
                    try {
                        instance.deliverMessage(playerMessage);
                    } catch (com.belrorix.camerakit.internal.StatusException exception) {
                        Log.e("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", exception);
                        throw new RuntimeException(exception);
                    }
                return;
            case 13:
                    Relay relay = (Relay) target;
                    RelayEvent next = (RelayEvent) argument;
                    // The event goes straight to the relay's onNext on whatever thread runs this
                    // task.
                    relay.onNext(next);
                return;
            case 16:
                    HandlerSlot slot = (HandlerSlot) target;
                    SampleReport report = (SampleReport) argument;
                    // Once the slot is released the report is dropped and no listener hears of it.
                    if (!slot.released) {
                        p2_2 collector = (p2_2) slot.listener;
                        MediaPeriodQueue2 queue = collector.x;
                        Tuple3 lastPeriod = null;
                        // lastPeriod stays null for an empty period list; with three periods it is
                        // the one at index 2.
                        if (!queue.periods.isEmpty()) {
                            ArrayList<Tuple3> periods = queue.periods;
                            lastPeriod = periods.get(periods.size() - 1);
                        }
                        EventContext eventContext = collector.F(lastPeriod);
                        // Every listener gets the same event context and the same count and two
                        // values from the report.
                        for (PlayerEventListener eventListener : collector.u) {
                            eventListener.onSample(eventContext, report.count, report.firstValue, report.secondValue);
                        }
                    }
                return;
            case 17:
                    q8_2 recorder = (q8_2) target;
                    ChannelStub channelStub = (ChannelStub) argument;
                    PlayerSurfaceListener recordingCallback = recorder.m;
                    // An unset recordingCallback makes the Kotlin runtime throw its
                    // uninitialized-property exception; that call always throws, so the throw null
                    // after it only satisfies Java's flow check.
                    if (recordingCallback == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("recordingCallback");
                        throw null;
                    }
                    recordingCallback.onFailure(channelStub);
                return;
            case 18:
                    ProgressObserver progressObserver = (ProgressObserver) target;
                    Format format1 = (Format) argument;
                    progressObserver.updateFormat(format1);
                return;
            case 20:
                    GlSession glSession = (GlSession) target;
                    CountDownLatch countDownLatch = (CountDownLatch) argument;
                    // Cases 20 and 21 stop first and count down after, so a thread waiting on the
                    // latch resumes only once stop() has returned; if stop() throws, countDown is
                    // not reached.
                    glSession.stop();
                    countDownLatch.countDown();
                return;
            case 21:
                    CameraSession session = (CameraSession) target;
                    CountDownLatch latch = (CountDownLatch) argument;
                    session.stop();
                    latch.countDown();
                return;
            case 22:
                    LensesComponent.Carousel.CarouselState lensEvent = (LensesComponent.Carousel.CarouselState) target;
                    CameraLayout cameraLayout = (CameraLayout) argument;
                    // Each callback only receives the event variant it handles.
                    ConsumerAdapter primaryConsumer = new ConsumerAdapter(new PrimaryEventCallback(cameraLayout), 15);
                    if (lensEvent instanceof LensesComponent.Carousel.CarouselState.ActiveState) {
                        primaryConsumer.accept(lensEvent);
                    }
                    ConsumerAdapter secondaryConsumer = new ConsumerAdapter(new SecondaryEventCallback(cameraLayout), 17);
                    if (lensEvent instanceof LensesComponent.Carousel.CarouselState.DeactivatedState) {
                        secondaryConsumer.accept(lensEvent);
                    }
                    ConsumerAdapter nestedConsumer = new ConsumerAdapter(new NestedEventCallback(cameraLayout), 13);
                    if (lensEvent instanceof LensesComponent.Carousel.CarouselState.ActiveState.IdleState) {
                        nestedConsumer.accept(lensEvent);
                    }
                return;
            case 23:
                    CameraLayout layout = (CameraLayout) target;
                    LensesComponent.LensLoader.LoadState loadState =
                                (LensesComponent.LensLoader.LoadState) argument;
                    // Only LOADED enables the capture button; any other state, null included,
                    // disables it.
                    layout.getCaptureButton().setEnabled(loadState == LensesComponent.LensLoader.LoadState.LOADED);
                return;
            default:
                ErrorHandlerHolder holder = (ErrorHandlerHolder) target;
                Throwable throwable = (Throwable) argument;
                // The handler holder may be empty; then the throwable is only logged and not
                // rethrown, so the error ends here.
                UnaryFunction<Throwable, ?> errorHandler = holder.errorHandler.get();
                if (errorHandler != null) {
                    errorHandler.invoke(throwable);
                } else {
                    Log.e("CameraLayout", "Ignoring an unhandled error due to a missing error handler", throwable);
                }
                return;
        }
    }

    /**
     * Cases 20 and 21 take the same argument type, and only the target type picks the code.
     */
    public DispatchRunnable(GlSession glSession, CountDownLatch latch) {
        type = 20;
        target = glSession;
        argument = latch;
    }

    public DispatchRunnable(MetricDispatcher dispatcher, PendingMetric pendingMetric) {
        type = 9;
        target = dispatcher;
        argument = pendingMetric;
    }

    /**
     * Cases 10 and 11 share the target type; the overload is chosen by the argument, a Surface
     * giving 11 and a Format giving 10.
     */
    public DispatchRunnable(androidx.appcompat.widget.m_2 textView, Surface surface) {
        type = 11;
        target = textView;
        argument = surface;
    }

    public DispatchRunnable(androidx.appcompat.widget.m_2 textView, Format textFormat) {
        type = 10;
        target = textView;
        argument = textFormat;
    }

    public DispatchRunnable(q8_2 recorder, ChannelStub channelStub) {
        type = 17;
        target = recorder;
        argument = channelStub;
    }

    /**
     * The camera layout is the argument here but the target in type 23, so the parameter order
     * picks between these two constructors.
     */
    public DispatchRunnable(LensesComponent.Carousel.CarouselState lensEvent, CameraLayout cameraLayout) {
        type = 22;
        target = lensEvent;
        argument = cameraLayout;
    }

    public DispatchRunnable(CameraLayout cameraLayout, LensesComponent.LensLoader.LoadState loadState) {
        type = 23;
        target = cameraLayout;
        argument = loadState;
    }

    public DispatchRunnable(HandlerSlot slot, SampleReport report) {
        type = 16;
        target = slot;
        argument = report;
    }

    /**
     * Types 5 and 6 both carry a Lazy; the target's type, LazySet or OptionalLazy, decides which
     * case runs.
     */
    public DispatchRunnable(LazySet lazySet, Lazy lazy) {
        type = 6;
        target = lazySet;
        argument = lazy;
    }

    public DispatchRunnable(OptionalLazy optionalLazy, Lazy lazy) {
        type = 5;
        target = optionalLazy;
        argument = lazy;
    }

    /**
     * The entry's key must be an EventHandler, but that is checked only by the cast when run()
     * executes.
     */
    public DispatchRunnable(Map.Entry entry, Event event) {
        type = 7;
        target = entry;
        argument = event;
    }

    public DispatchRunnable(Relay relay, RelayEvent relayEvent) {
        type = 13;
        target = relay;
        argument = relayEvent;
    }

    public DispatchRunnable(PlaybackInternal playbackInternal, PlayerMessage playerMessage) {
        type = 12;
        target = playbackInternal;
        argument = playerMessage;
    }

    public DispatchRunnable(ProgressObserver progressObserver, Format format) {
        type = 18;
        target = progressObserver;
        argument = format;
    }

    /**
     * Here the target is the observer whose value is read and the argument is the listener that
     * receives it.
     */
    public DispatchRunnable(ValueObserver observer, ValueObserver.Listener listener) {
        type = 0;
        target = observer;
        argument = listener;
    }

    /**
     * The three forwarder constructors differ only in the argument type, so passing a bare null
     * literal as the argument does not compile because the call is ambiguous; a typed null picks
     * the case.
     */
    public DispatchRunnable(PlaybackController.EventForwarder forwarder, Exception exception) {
        type = 3;
        target = forwarder;
        argument = exception;
    }

    public DispatchRunnable(PlaybackController.EventForwarder forwarder, String mimeType) {
        type = 2;
        target = forwarder;
        argument = mimeType;
    }

    public DispatchRunnable(PlaybackController.EventForwarder forwarder, PreparationState preparationState) {
        type = 1;
        target = forwarder;
        argument = preparationState;
    }

    public DispatchRunnable(SurfaceTextureRenderer renderer, SurfaceTexture surfaceTexture) {
        type = 4;
        target = renderer;
        argument = surfaceTexture;
    }

    /**
     * A null context is accepted here; case 8 then leaves the cache unchanged.
     */
    public DispatchRunnable(PreferenceCache cache, Context context) {
        type = 8;
        target = cache;
        argument = context;
    }

    public DispatchRunnable(CameraSession cameraSession, CountDownLatch countDownLatch) {
        type = 21;
        target = cameraSession;
        argument = countDownLatch;
    }

    /**
     * Code 24 has no case of its own, so this instance always runs through the default branch of
     * run().
     */
    public DispatchRunnable(ErrorHandlerHolder errorHandlerHolder, Throwable throwable) {
        type = 24;
        target = errorHandlerHolder;
        argument = throwable;
    }
}
