/*
 * Function that maps any non-null Boolean to false; null is rejected, and input that is not a
 * Boolean fails the cast.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

public final class BooleanFalseMapper<T, R> implements IoFunction {
    public static final BooleanFalseMapper INSTANCE = new BooleanFalseMapper();

    @Override
    public Object apply2(Object value) {
        Intrinsics.checkNotNullParameter((Boolean) value, "");
        return Boolean.FALSE;
    }
}
