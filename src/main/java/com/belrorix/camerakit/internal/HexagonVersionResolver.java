/*
 * Resolves which Hexagon NN library version is present by asking a HexagonNNLoader held in a
 * LazyHolder and mapping its answer onto HexagonVersion. The constructor stores its collaborators
 * after null-checking each one except the lazy holder; mapLibraryVersion does the actual work
 * through that holder.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.internal.Intrinsics;
import com.snapcv.fastdnn.HexagonNNLibraryVersion;
import com.snapcv.fastdnn.HexagonNNLoader;

import app.lens2.Constants;
import app.lens2.LazyHolder;
import app.lens2.Marker26;
import app.lens2.NotificationListener;
import app.lens2.ObservableSubject;
import app.lens2.PublishSubject5;
import app.lens2.ReplayBufferSubscription;
import app.lens2.SchedulerProvider2;
import app.lens2.ServiceProvider;

public final class HexagonVersionResolver implements ObservableSubject {
    public final Marker26 hexagonLibraries;
    public final NotificationListener analyticsEventHandler;
    public final SchedulerProvider2 qualifiedSchedulers;
    public final ServiceProvider configurationRepository;
    public final LazyHolder hexagonLoaderHolder;

    public HexagonVersionResolver(Marker26 marker26, SchedulerProvider2 schedulerProvider2, ServiceProvider configRepository, LazyHolder lazyHolder, NotificationListener notificationListener) {
        Intrinsics.checkNotNullParameter(marker26, "hexagonLibraries");
        Intrinsics.checkNotNullParameter(schedulerProvider2, "qualifiedSchedulers");
        Intrinsics.checkNotNullParameter(configRepository, "configurationRepository");
        Intrinsics.checkNotNullParameter(notificationListener, "analyticsEventHandler");
        this.hexagonLibraries = marker26;
        this.qualifiedSchedulers = schedulerProvider2;
        this.configurationRepository = configRepository;
        this.hexagonLoaderHolder = lazyHolder;
        this.analyticsEventHandler = notificationListener;
        new PublishSubject5<>(new ReplayBufferSubscription<>(16));
        int defaultValue = Constants.ZERO;
    }

    /**
     * Takes the resolver explicitly and null-checks it. The loader's b() result becomes an index
     * through VersionSwitchMap: indexes 1 to 4 map to V60, V65, V66 and NONE, while a null version
     * yields -1 and, like any other unmapped index, ends in an IllegalArgumentException whose
     * message is the holder's string form.
     */
    public static final HexagonVersion mapLibraryVersion(HexagonVersionResolver this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        LazyHolder lazyHolder = this$0.hexagonLoaderHolder;
        HexagonNNLibraryVersion version = ((HexagonNNLoader) lazyHolder.lazyValue.getValue()).b();
        int i = version == null ? -1 : VersionSwitchMap.$SwitchMap$com$snapcv$fastdnn$HexagonNNLibraryVersion[version.ordinal()];
        if (i == 1) {
            return HexagonVersion.V60;
        }
        if (i == 2) {
            return HexagonVersion.V65;
        }
        if (i == 3) {
            return HexagonVersion.V66;
        }
        if (i == 4) {
            return HexagonVersion.NONE;
        }
        throw new IllegalArgumentException(String.valueOf(lazyHolder));
    }
}
