/*
 * Singleton converter that returns its IntPair2 input unchanged after a Kotlin non-null check
 * naming input.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

public final class IdentityFunction2 implements Converter
{
    public static final IdentityFunction2 INSTANCE = new IdentityFunction2();

    @Override
    public IntPair2 invoke(final IntPair2 o) {
        final IntPair2 input = (IntPair2) o;
        Intrinsics.checkNotNullParameter((Object)input, "input");
        return input;
    }
}
