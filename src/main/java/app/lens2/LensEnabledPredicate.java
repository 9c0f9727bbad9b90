/*
 * Policy singleton that treats every lens as enabled. After a null check on the lens, it returns
 * an Observable of TRUE.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
public final class LensEnabledPredicate implements CtaPolicy {
    public static final LensEnabledPredicate INSTANCE;

    static {
        INSTANCE = new LensEnabledPredicate();
    }

    @Override
    public Object test(Object lens) {
        Intrinsics.checkNotNullParameter(((Lens2)lens), "lens");
        return Observable.of(Boolean.TRUE);
    }
}
