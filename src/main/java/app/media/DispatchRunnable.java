package app.media;

import android.telephony.TelephonyManager;

import app.lens2.ActionListener2;
import app.lens2.VideoPlayer;

import com.looksery.sdk.RenderDriver;
import com.looksery.sdk.snapos.FrontBufferRenderContext;

import java.util.concurrent.CopyOnWriteArrayList;

// The other types (0-13, 16-18 and 20-24), their constructors and the imports only they use were moved,
// with their lines, to DispatchRunnableCases.java (stays on build/excluded.txt): each needs a class that
// is out of the build or found nowhere (GlSession, MetricDispatcher, PlaybackController, SurfaceTextureRenderer,
// OptionalLazy, LazySet, Event, PreferenceCache, PlaybackInternal, RelayEvent, SampleReport, ErrorHandlerHolder ...).
// This file keeps types 14, 15 and 19. Move a type back with its constructor.

/**
 * One Runnable carries a target and an argument, and type picks the branch in run. Each
 * constructor fixes the type matching its parameter types, so the casts in run line up with what
 * was stored. The overloads differ only by argument type, so a null argument needs a cast to pick
 * one.
 */
public final class DispatchRunnable implements Runnable {
    public final int type;
    public final Object target;
    public final Object argument;

    @Override
    public final void run() {
        switch (type) {
            case 14:
                    com.belrorix.camerakit.internal.NetworkStatusManager telephonyObserver = (com.belrorix.camerakit.internal.NetworkStatusManager) target;
                    TelephonyManager telephonyManager = (TelephonyManager) argument;
                    // A null manager skips registration.
                    if (telephonyManager != null) {
                        try {
                            // 1: listen for service state changes.
                            telephonyManager.listen(telephonyObserver.phoneStateListener, 1);
                        } catch (IllegalStateException | SecurityException ignored) {
                            // Registration failures are ignored.
                        }
                    }
                return;
            case 15:
                    RenderDriver renderDriver = (RenderDriver) target;
                    FrontBufferRenderContext context = (FrontBufferRenderContext)
                                argument;
                    // The driver is released before the context, and a null context is allowed.
                    renderDriver.release();
                    if (context != null) {
                        context.release();
                    }
                return;
            case 19:
                    CopyOnWriteArrayList copyOnWriteArrayList = (CopyOnWriteArrayList) target;
                    ActionListener2 actionListener2 = (ActionListener2) argument;
                    VideoPlayer.invokeListeners(copyOnWriteArrayList, actionListener2);
                return;
            default:
                // The other types were moved with their lines to DispatchRunnableCases.java, so no other type is built.
                throw new IllegalStateException("DispatchRunnable type " + this.type);
        }
    }

    public DispatchRunnable(RenderDriver renderDriver, FrontBufferRenderContext frontBufferRenderContext) {
        type = 15;
        target = renderDriver;
        argument = frontBufferRenderContext;
    }

    public DispatchRunnable(com.belrorix.camerakit.internal.NetworkStatusManager telephonyObserver, TelephonyManager telephonyManager) {
        type = 14;
        target = telephonyObserver;
        argument = telephonyManager;
    }

    public DispatchRunnable(CopyOnWriteArrayList copyOnWriteArrayList, ActionListener2 actionListener2) {
        type = 19;
        target = copyOnWriteArrayList;
        argument = actionListener2;
    }
}
