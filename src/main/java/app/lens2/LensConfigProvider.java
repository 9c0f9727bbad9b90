/*
 * Both cached values use one lazy pattern. Each cache field starts as a LazyLock sentinel that
 * also serves as its lock, and is replaced by the built value once. observeResults builds the
 * keyboard zone stream while holding the config lock, so those two locks are taken in that order.
 * getController subscribes to the resulting stream.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.Rect;


/**
 * Lazily builds a {@link SessionStreamProvider} from the lens core, camera size, camera screen zone
 * and keyboard zone streams.
 */
public final class LensConfigProvider implements ResultSource {

    public final LensCoreHolder lensCoreSource;
    public final Observable<CameraSizeProperties> cameraSizeSource;
    public final Observable<LensFeature> cameraZonesSource;
    public final Observable<Rect> keyboardRectSource;

    /**
     * Holds a LazyLock until the first observeResults call and then the SessionStreamProvider;
     * because the field is volatile, a thread that sees the provider sees it fully built.
     */
    public volatile Object configCache = new LazyLock();
    public volatile Object keyboardZoneCache = new LazyLock();

    public LensConfigProvider(
            LensCoreHolder lensCoreSource,
            Observable<CameraSizeProperties> cameraSizeSource,
            Observable<LensFeature> cameraZonesSource,
            Observable<Rect> keyboardRectSource
    ) {
        this.lensCoreSource = lensCoreSource;
        this.cameraSizeSource = cameraSizeSource;
        this.cameraZonesSource = cameraZonesSource;
        this.keyboardRectSource = keyboardRectSource;
    }

    @Override
    public EventStream observeResults() {
        Object current = configCache;
        // The sentinel read outside the lock is locked and read again, so callers racing here
        // build only one provider.
        if (current instanceof LazyLock) {
            synchronized (current) {
                current = configCache;
                if (current instanceof LazyLock) {
                    // lensCoreSource must actually be a LensCoreComponent; its provider stream is
                    // fetched only at build time.
                    Observable<LensCore> lensCore = ((LensCoreComponent) lensCoreSource).getLensCoreProvider();
                    Observable<CameraSizeProperties> sizeSource = cameraSizeSource;
                    Observable<LensFeature> zonesSource = cameraZonesSource;
                    EventStream keyboardZone = getKeyboardZoneObservable();
                    // Each check throws, naming the parameter, when its argument is null, so a
                    // missing source fails on first use rather than at construction.
                    Intrinsics.checkNotNullParameter(lensCore, "lensCore");
                    Intrinsics.checkNotNullParameter(sizeSource, "cameraSizeProperties");
                    Intrinsics.checkNotNullParameter(zonesSource, "cameraScreenZones");
                    Intrinsics.checkNotNullParameter(keyboardZone, "keyboardScreenZone");

                    SessionStreamProvider provider = new SessionStreamProvider(
                            lensCore,
                            sizeSource,
                            zonesSource,
                            keyboardZone
                    );
                    // reentrantCheck receives the current cache value and the new provider before
                    // the sentinel is replaced.
                    LazyLock.reentrantCheck(configCache, provider);
                    configCache = provider;
                    current = provider;
                }
            }
        }
        // Only the provider is cached; deriveStreamOrStream and the cast run on every call.
        return common.ReactiveUtilsKt.castToType(((SessionStreamProvider) current).deriveStreamOrStream());
    }

    private EventStream getKeyboardZoneObservable() {
        Object current = keyboardZoneCache;
        if (current instanceof LazyLock) {
            synchronized (current) {
                current = keyboardZoneCache;
                if (current instanceof LazyLock) {
                    Observable<Rect> rectSource = keyboardRectSource;
                    Intrinsics.checkNotNullParameter(rectSource, "keyboardRect");
                    // The rect stream is mapped through MultiFunctionMapper.INSTANCE once, and the
                    // mapped stream is what gets cached.
                    Object zone = rectSource.map(MultiFunctionMapper.INSTANCE);
                    LazyLock.reentrantCheck(keyboardZoneCache, zone);
                    keyboardZoneCache = zone;
                    current = zone;
                }
            }
        }
        return (EventStream) current;
    }

    @Override
    public Disposable getController() {
        // Each call opens a new subscription; the caller owns the returned Disposable and must
        // dispose of it to end that subscription.
        return observeResults().subscribe();
    }
}
