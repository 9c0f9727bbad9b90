/*
 * Stateless function whose apply2 accepts only a non-null BaseMarker and then always throws
 * NoWhenBranchMatchedException, so it never returns a value.
 */
package app.lens2;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;


public final class ErrorFunction<T, R> implements IoFunction {
    public static final ErrorFunction INSTANCE = new ErrorFunction<>();

    @Override
    public Object apply2(Object obj) {
        BaseMarker result = (BaseMarker) obj;
        Intrinsics.checkNotNullParameter(result, "result");
        throw new NoWhenBranchMatchedException();
    }
}
