/*
 * Maps an input for a LensesRepositoryImpl, with the behavior chosen by type. Type 0 takes an
 * UnlockClicked and returns what CameraKitUtils.observeLensById gives for the owner's logger and
 * the lens id. Any other type reports a ClickEvent to the owner's analytics and returns an
 * UnlockAction for the Lens2's id.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import com.belrorix.camerakit.internal.c6_2;
import com.belrorix.camerakit.internal.CameraKitUtils;

public final class MappingFunction implements IoFunction {
    public final int type;
    public final LensesRepositoryImpl owner;

    public MappingFunction(LensesRepositoryImpl owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final Object apply2(Object obj) {
        switch (this.type) {
            case 0:
                LensesRepositoryImpl lensesRepositoryImpl = this.owner;
                UnlockClicked unlockClicked = (UnlockClicked) obj;
                Intrinsics.checkNotNull(lensesRepositoryImpl, "this$0");
                Intrinsics.checkNotNull(unlockClicked, "it");
                return CameraKitUtils.observeLensById(lensesRepositoryImpl.logger, unlockClicked.lensId);
            // Every type except 0 lands here, for example 1 or -1, and obj must then be a Lens2.
            default:
                LensesRepositoryImpl lensesRepositoryImpl2 = this.owner;
                Lens2 lens2 = (Lens2) obj;
                Intrinsics.checkNotNull(lensesRepositoryImpl2, "this$0");
                Intrinsics.checkNotNull(lens2, "it");
                lensesRepositoryImpl2.analytics.accept(new ClickEvent(c6_2.CaptureButton, false));
                return new UnlockAction(lens2.id);
        }
    }
}
