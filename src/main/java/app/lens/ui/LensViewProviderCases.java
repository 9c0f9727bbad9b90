/*
 * LensViewProvider holds one UI view together with a kind number that its constructor fixes, and
 * getValue2 returns a value built for that view. For kind 0 that value is a dimension in pixels.
 * For kinds 1, 2, 4 and 5 it is an event stream from buildStream, which switches on the same kind
 * again. For kind 6, the default branch, it is a new video player bound to the view's surface
 * texture. buildStream wires button click observers through mappers and dispatchers. For the
 * editor view it checks five late-initialized widgets in turn and gathers their streams into one
 * list. Kinds 0 and 6 are handled wholly in getValue2.
 */
package app.lens.ui;

// Moved out of LensViewProvider.java (stays on build/excluded.txt): its kinds 0-2 and 4-6 with their
// constructors, their branches of getValue2 and buildStream (kind 6 is getValue2's default branch, kind 5
// buildStream's), the locals and the imports only they use. What each lacks: 0 LogListView and
// R.dimen.studio_lens_debug_logs_collapsed_max_height; 1 StudioLensDebugView, ViewClickObserverBinder,
// lens2.CaseDispatcher (the left-out CaseDispatcher.kt); 2 DefaultMicrophoneButtonView; 4
// MultiFunctionMapper.CLOSE_BUTTON_MAPPER; 5 DefaultVideoEditorView, EditorActionMapper, j7_2,
// OperatorMapper.TIMELINE_MAPPER; 6 (DefaultVideoPlayerView) RenderersProvider, TrackChooser, LoadPolicy,
// p2_2, video.VideoListener and the player members it reads (VideoPlayer here is ExoPlayer 2.11's
// SimpleExoPlayer, while app/lens2/VideoPlayer is its ExoPlayerImpl).
// Kind 3 (DefaultLensButtonView) stays in the hub. The original class header is kept below as it was.

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.os.Looper;
import android.util.Log;
import android.view.Surface;
import android.view.View;
import android.widget.ImageButton;
import com.rendania.halftime.R;
import com.belrorix.camerakit.internal.j7_2;
import com.belrorix.camerakit.internal.p2_2;
import com.belrorix.camerakit.internal.v_2;
import com.belrorix.lenses.camera.debug.LogListView;
import com.belrorix.lenses.camera.debug.StudioLensDebugView;
import com.belrorix.lenses.camera.microphonebutton.DefaultMicrophoneButtonView;
import com.belrorix.lenses.camera.snappables.closebutton.DefaultFullScreenCloseButtonView;
import com.belrorix.lenses.videoeditor.DefaultVideoEditorView;
import com.belrorix.lenses.videoeditor.TimelineView;
import com.belrorix.lenses.videoplayer.DefaultVideoPlayerView;
import java.util.List;
import app.lens2.AbstractLensModule;
import app.lens2.CaseDispatcher;
import app.lens2.EditorActionMapper;
import app.lens2.LensFactory3;
import app.lens2.Listenable;
import app.lens2.LoadPolicy;
import app.lens2.MultiFunction3;
import app.lens2.MultiFunctionMapper;
import app.lens2.NoOpSink;
import app.lens2.PlayerFactory;
import app.lens2.RenderersProvider;
import app.lens2.SourceObservable2;
import app.lens2.TrackChooser;
import app.lens2.TypeMatcher;
import app.lens2.ValueMapper2;
import app.lens2.VideoPlayer;
import app.lens2.ViewClickObserverBinder;
import common.ReactiveUtilsKt;
import app.lens2.Functions;
import video.VideoListener;

public final class LensViewProvider extends Lambda implements ValueSupplier4 {

    /**
     * Fixed by the constructor to 0, 1, 2, 4, 5 or 6; both methods switch on it and cast view to
     * the matching type.
     */
    public final int kind;
    public final Object view;

    public LensViewProvider(LogListView view) {
        super(0);
        this.kind = 0;
        this.view = view;
    }

    public LensViewProvider(StudioLensDebugView view) {
        super(0);
        this.kind = 1;
        this.view = view;
    }

    public LensViewProvider(DefaultMicrophoneButtonView view) {
        super(0);
        this.kind = 2;
        this.view = view;
    }

    public LensViewProvider(DefaultFullScreenCloseButtonView view) {
        super(0);
        this.kind = 4;
        this.view = view;
    }

    public LensViewProvider(DefaultVideoEditorView view) {
        super(0);
        this.kind = 5;
        this.view = view;
    }

    public LensViewProvider(DefaultVideoPlayerView view) {
        super(0);
        this.kind = 6;
        this.view = view;
    }


    @Override
    public Object getValue2() {
        Context context;
        switch (this.kind) {
            case 0:
                // The pixel size is read from the log view's own resources and returned boxed as
                // an Integer.
                return ((LogListView) this.view).getContext().getResources()
                        .getDimensionPixelSize(R.dimen.studio_lens_debug_logs_collapsed_max_height);
            // Kinds 1, 2, 4 and 5 all delegate; buildStream switches on kind again to pick the
            // view and its wiring.
            case 1:
                return this.buildStream();
            case 2:
                return this.buildStream();
            case 4:
                return this.buildStream();
            case 5:
                return buildStream();
            // Reached by kind 6. Any other kind reaching here would also be cast to
            // DefaultVideoPlayerView.
            default:
                context = ((DefaultVideoPlayerView) this.view).getContext();
                RenderersProvider factoryConfig = new RenderersProvider(context);
                // The factory and its renderer config both come from the player view's context.
                PlayerFactory factory = new PlayerFactory(context, factoryConfig);
                Looper looper = ((DefaultVideoPlayerView) this.view).B;
                // factory.released is still false at this point. It becomes true only after the
                // looper is stored, and from then on the factory's fields are just copied into one
                // player.
                v_2.H(!factory.released);
                factory.looper = looper;
                v_2.H(!factory.released);
                factory.released = true;
                Context playerContext = factory.context;
                RenderersProvider config = factory.config;
                TrackChooser trackSelector = factory.trackSelector;
                LoadPolicy loadControl = factory.loadControl;
                Listenable bandwidthMeter = factory.bandwidthMeter;
                p2_2 clock = factory.clock;
                LensFactory3 eventLogger = factory.eventLogger;
                // The looper stored above is read back so the player is built on the view's
                // looper.
                Looper playerLooper = factory.looper;
                NoOpSink noOp = NoOpSink.NO_OP;
                // NoOpSink.NO_OP fills the fifth constructor slot, and every other argument is
                // taken from the factory.
                VideoPlayer player = new VideoPlayer(playerContext, config, trackSelector, loadControl, noOp, bandwidthMeter, clock, eventLogger, playerLooper);
                DefaultVideoPlayerView playerView = (DefaultVideoPlayerView) this.view;
                // Play-when-ready is set before a surface exists, so playback can begin as soon as
                // the player is ready.
                player.setPlayWhenReady(true);
                VideoListener listener = playerView.y;
                // The view's own listener is registered, so the view hears the player's video
                // events.
                player.videoListeners.add(listener);
                // Previous surface callbacks and video output are cleared before the view becomes
                // the texture target, so the old output is no longer in use.
                player.verifyApplicationThread();
                player.removeSurfaceCallbacks();
                player.clearVideoOutput();
                player.textureView = playerView;
                // Warns because the next line replaces whatever listener the view already had.
                if (playerView.getSurfaceTextureListener() != null) {
                    Log.w("SimpleExoPlayer", "Replacing existing SurfaceTextureListener.");
                }

                // From here on the view's surface texture callbacks go to the player's
                // componentListener.
                playerView.setSurfaceTextureListener(player.componentListener);
                SurfaceTexture surfaceTexture;
                // A texture is only usable once the view reports it available; otherwise the
                // player starts without one.
                if (playerView.isAvailable()) {
                    surfaceTexture = playerView.getSurfaceTexture();
                } else {
                    surfaceTexture = null;
                }

                if (surfaceTexture == null) {
                    // No texture yet: the surface is cleared and the size reported as 0 by 0.
                    player.setVideoSurface(null, true);
                    player.notifySurfaceSizeChanged(0, 0);
                } else {
                    // Wraps the existing texture in a Surface and reports the view's current width
                    // and height in pixels.
                    Surface surface = new Surface(surfaceTexture);
                    player.setVideoSurface(surface, true);
                    player.notifySurfaceSizeChanged(playerView.getWidth(), playerView.getHeight());
                }

                // The caller gets the configured player.
                return player;
        }
    }

    public Observable buildStream() {
        Observable eventsStream;
        ImageButton imageButton;
        Observable clicks;
        StudioLensDebugView debugView;
        switch (this.kind) {
            case 1:
                // debugInfoButton is late-initialized: if it is unset, the Kotlin helper throws,
                // and the throw null after it is never reached.
                imageButton = ((StudioLensDebugView)this.view).z;
                if (imageButton == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("debugInfoButton");
                    throw null;
                }
                // Button clicks are chained with a CaseDispatcher bound to the debug view, then
                // DEBUG_INFO_MAPPER, then a TypeMatcher for AbstractLensModule.
                clicks = new ViewClickObserverBinder(imageButton, 0);
                debugView = (StudioLensDebugView)this.view;
                return clicks.r0(new CaseDispatcher(debugView)).r0(ValueMapper2.DEBUG_INFO_MAPPER).c0().r0(new TypeMatcher<>(AbstractLensModule.class, 0)).u0().E0();
            case 2:
                // The microphone view's click events go through a CaseDispatcher bound to the same
                // view.
                eventsStream = RxUtilsKt.clickEvents((DefaultMicrophoneButtonView)this.view);
                DefaultMicrophoneButtonView mbView = (DefaultMicrophoneButtonView)this.view;
                return eventsStream.r0(new CaseDispatcher(mbView)).u0().E0();
            case 4:
                // The close button needs no dispatcher; its clicks are combined only with
                // CLOSE_BUTTON_MAPPER.
                return RxUtilsKt.clickEvents((DefaultFullScreenCloseButtonView)this.view).r0(MultiFunctionMapper.CLOSE_BUTTON_MAPPER);
            // Reached by kind 5. The cancel, confirm, mute and rotate buttons and then the
            // timeline are checked in that order, so the first unset one names itself in the
            // exception and no stream is returned.
            default:
                View cancelButton = ((DefaultVideoEditorView)this.view).x;
                if (cancelButton == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("cancelButton");
                    throw null;
                } else {
                    Observable events = new ViewClickObserverBinder(cancelButton, 0).r0(j7_2.N);
                    View confirmButton = ((DefaultVideoEditorView)this.view).y;
                    if (confirmButton == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("confirmButton");
                            throw null;
                    } else {
                        Observable muleOperation = new ViewClickObserverBinder(confirmButton, 0).r0(EditorActionMapper.CONFIRM_MAPPER);
                        View muteButton = ((DefaultVideoEditorView)this.view).z;
                        if (muteButton == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("muteButton");
                            throw null;
                        } else {
                            Observable offscreenEvents = new ViewClickObserverBinder(muteButton, 0);
                            DefaultVideoEditorView muteOperation = (DefaultVideoEditorView)this.view;
                            // Mute clicks go through a CaseDispatcher bound to the editor view
                            // itself, unlike the other buttons, which use shared mappers.
                            Observable muteEvents = offscreenEvents.r0(new CaseDispatcher(muteOperation));
                            View rotateButton = ((DefaultVideoEditorView)this.view).A;
                            if (rotateButton == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("rotateButton");
                                throw null;
                            } else {
                                Observable rotateEvents = new ViewClickObserverBinder(rotateButton, 0);
                                Observable clickEvents = rotateEvents.r0(MultiFunction3.defaultMapper);
                                TimelineView timeline = ((DefaultVideoEditorView)this.view).w;
                                if (timeline == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("timeline");
                                    throw null;
                                } else {
                                    // The timeline's stream is combined with TIMELINE_MAPPER, like
                                    // the button streams above.
                                    Observable timelineStream = timeline.C.r0(OperatorMapper.TIMELINE_MAPPER);
                                    // The five streams are listed as cancel, confirm, mute,
                                    // rotate, then timeline.
                                    Observable[] observables = new Observable[]{
                                            events,
                                            muleOperation,
                                            muteEvents,
                                            clickEvents,
                                            timelineStream
                                    };
                                    List streams = ReactiveUtilsKt.listOf(observables);
                                    // The list of five streams is wrapped in one
                                    // SourceObservable2, with Functions.IDENTITY passed as the
                                    // function.
                                    Observable state = new SourceObservable2<>(streams).e0(Functions.IDENTITY);
                                    return state;
                                }
                            }
                        }
                    }
                }
        }
    }
}
