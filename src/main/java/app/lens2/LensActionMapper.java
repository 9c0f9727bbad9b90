package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import app.camera.ui.ActionMapper;
import com.belrorix.camerakit.internal.MediaUtils;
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
            case 0 -> {
                abc = this.actionsSource;
                LensAction aId = (LensAction)value;
                Intrinsics.checkNotNullParameter(abc, "");
                Intrinsics.checkNotNullParameter(aId, "action");
                if (!(aId instanceof LensIdAction)) {
                    return new ScalarSingle<>(EmptyState23.empty);
                }
                MarkerType lenseController = abc.scheduler;
                LensId lensId = ((LensIdAction)aId).lensId;
                Objects.requireNonNull((MarkerTypeImpl) lenseController);
                Intrinsics.checkNotNullParameter(lensId, "lensId");
                EmptyFrame frame = EmptyFrame.INSTANCE;
                return new ScalarSingle<>(frame).mapWith(new ActionMapper(aId));
            }

            case 1 -> {
                abc = this.actionsSource;
                TriggerEvent trigger = (TriggerEvent) value;
                Intrinsics.checkNotNullParameter(abc, "");
                Intrinsics.checkNotNullParameter(trigger, "");
                return MediaUtils.createWith(abc.clock, null, 1).getLong(CameraFeature.CAMERA_LENS_LOCKING_FIRST_IMPRESSION_TIMESTAMP);
            }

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
