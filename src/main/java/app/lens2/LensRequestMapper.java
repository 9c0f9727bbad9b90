/*
 * Binds one Lens2 config and maps stream values into lens events. combine takes an Integer content
 * size and a LensContentInfo and builds a LensInfo3 from the config id, the info's format label,
 * size and update timestamp. apply2 checks only that the DescriptorHolder is non-null and emits
 * OnSelectedLensContentLoaded for the config's id.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
public final class LensRequestMapper implements IoFunction, Combiner {
    public final Lens2 config;

    @Override
    public Object combine(Object obj, Object obj2) {
        Lens2 config = this.config;
        // Unboxing into int means a null obj throws NullPointerException, and a non-Integer throws
        // ClassCastException.
        int lensContentSize = (Integer) obj;
        LensContentInfo lensContentInfo = (LensContentInfo) obj2;
        Intrinsics.checkNotNullParameter(config, "");
        Intrinsics.checkNotNullParameter(lensContentInfo, "lensContentInfo");
        return new LensInfo3(config.id, lensContentInfo.resourceFormat.label, lensContentSize, lensContentInfo.size, lensContentInfo.updatedAtTimestamp);
    }

    @Override
    public Object apply2(Object obj) {
        Lens2 config = this.config;
        DescriptorHolder result = (DescriptorHolder) obj;
        Intrinsics.checkNotNullParameter(config, "");
        Intrinsics.checkNotNullParameter(result, "");
        return new OnSelectedLensContentLoaded(config.id.id);
    }

    public LensRequestMapper(Lens2 config, int i) {
        this.config = config;
    }
}
