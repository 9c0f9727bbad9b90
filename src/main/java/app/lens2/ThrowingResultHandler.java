/*
 * Stateless handler whose apply2 never returns: a null argument fails the null check, a
 * non-BaseMarker fails the cast, and anything else throws NoWhenBranchMatchedException.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;


public final class ThrowingResultHandler<T, R> implements IoFunction {
    public static final ThrowingResultHandler INSTANCE = new ThrowingResultHandler<>();

    @Override
    public Object apply2(Object obj) {
        Intrinsics.checkNotNullParameter((BaseMarker) obj, "result");
        throw new NoWhenBranchMatchedException();
    }
}
