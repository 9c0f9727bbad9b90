/*
 * Maps any non-null input to UnitSignal.INSTANCE through a shared stateless INSTANCE; a null input
 * throws.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

public final class ConstantMapper<T, R> implements IoFunction {
    public static final ConstantMapper INSTANCE = new ConstantMapper<>();

    @Override // app.lens2.IoFunction
    public final Object apply2(Object it) {
        Intrinsics.checkNotNullParameter(it, "");
        return UnitSignal.INSTANCE;
    }
}
