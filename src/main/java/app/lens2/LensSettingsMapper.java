/*
 * Singleton mapper that turns any non-null Lens2 into an Observable of the single value
 * LensContentInfo.EMPTY, whatever the lens holds.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import performance.ConsoleLogger;

public final class LensSettingsMapper implements LensToStreamMapper {
    public static final LensSettingsMapper INSTANCE = new LensSettingsMapper();

    @Override
    public Observable<LensContentInfo> invoke(Lens2 input) {
        Lens2 lens = (Lens2) input;
        // A null lens throws here.
        Intrinsics.checkNotNullParameter(lens, "lens");
        ConsoleLogger serializer = LensContentInfo.ADAPTER;
        return Observable.just(LensContentInfo.EMPTY);
    }
}
