package app.lens2;

import com.belrorix.camerakit.internal.CameraLogger;
import com.belrorix.camerakit.internal.ValueType;
import java.io.Closeable;

public abstract class LensesContentCache implements Closeable {
    public static final Companion SHARED_POOL = new Companion();
    public static final DynamicConfigKey CONTENT_RATIO_OPTION =
            new DynamicConfigKey(
                    "CAMERA_KIT_LENS_CACHE_CONTENT_RATIO",
                    new TypedValue2<>(ValueType.FLOAT, 0.75f));
    /** CONTENT_RATIO_OPTION under the name LensesComponentFactory.kt reads it by (its COF default entry). */
    public static final DynamicConfigKey CONFIG_ENTRY = CONTENT_RATIO_OPTION;

    public abstract CompositeDisposable getDisposables();

    /** The resolvers of the lens content this cache holds, in the order they are asked. */
    public abstract java.util.Set<LensRepository2> getRepositories();

    @Override
    public void close() {
        CameraLogger.INSTANCE.debug("LensesContentComponent");
        getDisposables().dispose();
        CameraLogger.INSTANCE.debug("LensesContentComponent");
    }

    /** LensesContentCache's companion (CacheDefaults.Task's variant 5, moved out). */
    public static final class Companion {
    }
}
