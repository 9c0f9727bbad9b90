package app.lens2;

import kotlin.jvm.internal.Intrinsics;

public final class IdentityFunction2 implements Converter
{
    public static final IdentityFunction2 INSTANCE = new IdentityFunction2();

    @Override
    public Object invoke(final Object o) {
        final ConverterInput input = (ConverterInput) o;
        Intrinsics.checkNotNullParameter((Object)input, "input");
        return input;
    }
}
