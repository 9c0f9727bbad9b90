package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import java.util.concurrent.TimeUnit;
import com.belrorix.camerakit.internal.CameraFeature;

public final class LensActionMapper implements IoFunction {
    public final int mode;
    public final StreamState actionsSource;

    public LensActionMapper(StreamState actionsSource, int mode) {
        this.mode = mode;
        this.actionsSource = actionsSource;

    }

    @Override
    public final Object apply2(Object value) {
        StreamState abc;
        int mode = this.mode;
        switch (mode) {
            // Modes 0 and 1 (a lens action read for the lens locker, the first impression's stored time read
            // on a trigger) were moved with their lines to LensActionMapperCases.java.
            default -> {
                abc = this.actionsSource;
                Long timestamp = (Long) value;
                Intrinsics.checkNotNullParameter(abc, "");
                Intrinsics.checkNotNullParameter(timestamp, "");
                return abc.clock.getDispatcher().putLong(CameraFeature.CAMERA_LENS_LOCKING_FIRST_IMPRESSION_TIMESTAMP, abc.pool.now(TimeUnit.MILLISECONDS)).build();
            }
        }
    }
}
