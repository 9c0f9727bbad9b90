/*
 * Base session whose subclasses supply its disposables and an atomically held lenses component.
 * close clears the disposables, drops the component and external options, and nulls the tracker's
 * acquisition stack, after which getLenses returns the default component. Finalization asks the
 * tracker to check release.
 */
package app.lens2;

import com.belrorix.camerakit.lenses.LensesComponent;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Base session implementation.
 */
public abstract class LensSession3 implements location.Session, Marker41, Marker45, Marker28 {

    /**
     * Static, so this bound of 12, the flag and the concurrent set are shared by every session.
     */
    public static final Caches.Bounded CACHE_POLICY = new Caches.Bounded(12);
    public static final AtomicBoolean INITIALIZED = new AtomicBoolean(false);
    public static final Set<String> ACTIVE_SESSIONS = new CopyOnWriteArraySet<>();

    public final ResourceLeakTracker logger = new ResourceLeakTracker("Session", null, false, 6);
    public final ValueHolder4 componentHolder =
            com.belrorix.camerakit.internal.MediaUtils.lazy(new SessionImageProcessorTask(this));

    public abstract CompositeDisposable getSessionStore();

    public abstract AtomicReference<LensesComponent> getComponentRef();

    @Override
    public void close() {
        com.belrorix.camerakit.internal.CameraLogger.INSTANCE.debug("DefaultSession");
        // Clearing runs first; the later cast to SessionModule throws ClassCastException for other
        // sessions, after these steps ran.
        getSessionStore().clear();
        getComponentRef().set(null);
        ((SessionModule) this).externalOptions.set(null);
        logger.acquisitionStack = null;
    }

    /** The lenses component whose processor the session's image processor forwards to. */
    public final LensesComponent getComponent() {
        return getLenses();
    }

    @Override
    public LensesComponent getLenses() {
        final LensesComponent lensesComponent = getComponentRef().get();
        // A null reference, as after close, yields DefaultLensesComponent.INSTANCE, so callers get
        // the default instead.
        return lensesComponent == null ? LensesComponent.DefaultLensesComponent.INSTANCE : lensesComponent;
    }

    @Override
    public final void finalize() {
        logger.checkReleased();
    }

}
