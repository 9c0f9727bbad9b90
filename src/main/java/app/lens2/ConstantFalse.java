/*
 * Function that rejects a null argument, casts it to ItemCenteredPosition and always returns
 * false; the shared INSTANCE is enough because it holds no state.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

public final class ConstantFalse<T, R> implements IoFunction {

    public final static ConstantFalse INSTANCE = new ConstantFalse();

    @Override
    public final Object apply2(Object obj) {
        // An argument of any other type fails here with ClassCastException before false can be
        // returned.
        Intrinsics.checkNotNullParameter((ItemCenteredPosition) obj, "");
        return Boolean.FALSE;
    }
}
