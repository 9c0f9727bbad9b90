/*
 * Two-stage mapper sharing one class, selected by type. Type 0 takes a ServiceProvider2 and builds
 * a stream from its config: it applies z and r0 with a LoadedState TypeMatcher. It then flat-maps
 * with a new LensLoadMapper of type 1 that carries the same lensLocker. Type 1, the default
 * branch, maps each LoadedState to MediaUtils.isEnabled for that lens's actionId.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import com.belrorix.camerakit.internal.MediaUtils;

public final class LensLoadMapper implements IoFunction {

    public final int type;

    public final MarkerType lensLocker;

    public LensLoadMapper(MarkerType lensLocker, int i) {
        this.type = i;
        this.lensLocker = lensLocker;
    }

    @Override
    public final Object apply2(Object obj) {
        switch (type) {
            case 0: {
                final MarkerType lensLocker = this.lensLocker;
                final ServiceProvider2 lensCore = (ServiceProvider2)obj;
                // Both checks throw with the quoted names if the locker or the incoming value is
                // null.
                Intrinsics.checkNotNullParameter(lensLocker, "$lensLocker");
                Intrinsics.checkNotNullParameter(lensCore, "lensCore");
                return lensCore.getConfig()
                    .c()
                    .z(new MultiPurposeFunction(16))
                    .r0(new TypeMatcher(LoadedState.class, 0))
                    .flatMap(new LensLoadMapper(lensLocker, 1));
            }
            default: {
                final MarkerType lensLocker = this.lensLocker;
                // Any input that is not a LoadedState fails here with ClassCastException, so only
                // type 0's chain should feed this branch.
                ActionBase2 loadedLens = (LoadedState)obj;
                Intrinsics.checkNotNullParameter(lensLocker, "$lensLocker");
                Intrinsics.checkNotNullParameter(loadedLens, "loadedLens");
                return MediaUtils.isEnabled(lensLocker, loadedLens.actionId);
            }
        }
    }
}
