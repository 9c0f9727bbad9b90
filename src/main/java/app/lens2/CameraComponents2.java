/*
 * Holds dependencies handed in once at construction, all in final fields, with no logic of its
 * own. Several arguments are stored twice under different names: cameraRepository and
 * lensRepository hold the same schedulers provider, and cameraConfig and cameraConfigRef,
 * sessionStore and sessionStoreRef, clock and clockRef, and sessionSupplier and schedulerProvider
 * each share one object. Callers may read either name and get the same instance.
 */
package app.lens2;

import android.content.Context;

public final class CameraComponents2 implements Supplier2 {
    /**
     * Assigned the lensRepository argument, so it is the same object as the lensRepository field,
     * seen through a different type.
     */
    public final Listener4 cameraRepository;
    public final LensRepository cameraConfig;
    public final ServiceProvider sessionStore;
    public final NotificationListener clock;
    /**
     * Same provider as schedulerProvider; both are set from the one constructor argument.
     */
    public final ValueProvider<com.belrorix.camerakit.internal.g8_2> sessionSupplier;
    public final NamedProject lensContext;
    // The session's schedulers provider under this name: LensesComponentFactoryCases.kt passes
    // dependencies.schedulersProvider() here, and CameraComponent returns it as its SchedulersProvider.
    public final SchedulersProvider lensRepository;
    public final Context context;
    public final LensRepository cameraConfigRef;
    public final ServiceProvider sessionStoreRef;
    public final Observable<LensCore2> networkStatusProvider;
    public final Observable<LensBaseState> deviceInfoProvider;
    public final NotificationListener clockRef;
    public final ValueProvider<com.belrorix.camerakit.internal.g8_2> schedulerProvider;
    public final LensMarker6 executor;
    // The executor under the name CameraComponent reads (its deviceInfo): the same object.
    public final LensMarker6 deviceInfo;
    public final Marker27 settings;

    public CameraComponents2(NamedProject lensContext, SchedulersProvider lensRepository, Context context, LensRepository cameraConfig, ServiceProvider sessionStore, Observable<LensCore2> networkStatusProvider, Observable<LensBaseState> deviceInfoProvider, NotificationListener clock, ValueProvider<com.belrorix.camerakit.internal.g8_2> schedulerProvider, LensMarker6 executor, Marker27 settings) {
        this.cameraRepository = lensRepository;
        this.cameraConfig = cameraConfig;
        this.sessionStore = sessionStore;
        this.clock = clock;
        this.sessionSupplier = schedulerProvider;
        this.lensContext = lensContext;
        this.lensRepository = lensRepository;
        this.context = context;
        this.cameraConfigRef = cameraConfig;
        this.sessionStoreRef = sessionStore;
        this.networkStatusProvider = networkStatusProvider;
        this.deviceInfoProvider = deviceInfoProvider;
        this.clockRef = clock;
        this.schedulerProvider = schedulerProvider;
        this.executor = executor;
        this.deviceInfo = executor;
        this.settings = settings;
    }
}
