package app.lens2;

// Moved out of LensActionMapper.java (its modes 0 and 1 in apply2: a lens action with a lens id handed to the
// lens locker, and the stored first-impression time read on a trigger). They need LensIdAction,
// MarkerTypeImpl and TriggerEvent, found nowhere, and mode 0 reads StreamState's scheduler as a MarkerType
// (the field is a DefaultSchedulersProvider). Mode 2 stays in LensActionMapper.java. The imports only they use and the original class header are kept below.
import kotlin.jvm.internal.Intrinsics;
import java.util.Objects;
import app.camera.ui.ActionMapper;
import com.belrorix.camerakit.internal.MediaUtils;

public final class LensActionMapper implements IoFunction {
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

            default -> throw new IllegalStateException("Unexpected mode: " + mode);
        }
    }
}
