package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import android.net.ConnectivityManager;

import com.belrorix.camerakit.internal.g8_2;
import com.belrorix.camerakit.internal.ReleaseChannel;

public abstract class AppModule {
    public static final CompositeConfigurationProvider createRepository(g8_2 serializationHelper, ReleaseChannel releaseManager, javax.inject.Provider<?> supplier, Listener4 schedulersProvider) {
        Intrinsics.checkNotNullParameter(serializationHelper, "serializationHelper");
        Intrinsics.checkNotNullParameter(releaseManager, "releaseManager");
        Intrinsics.checkNotNullParameter(schedulersProvider, "schedulersProvider");
        return new CompositeConfigurationProvider(kotlin.collections.EmptyList.INSTANCE, new ObservableSourceWrapper<>(serializationHelper), schedulersProvider, new EmptyLensComponent(), supplier, releaseManager, ThreadHandlerSupplier.INSTANCE);
    }

}
