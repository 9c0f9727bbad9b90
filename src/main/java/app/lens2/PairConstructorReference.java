/*
 * Kotlin callable reference to the Pair constructor. It reports the JVM constructor name and
 * descriptor for reflection and, when applied to two non-null values, builds a Pair of them.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;

public final class PairConstructorReference extends CallableReference implements BinaryFunction {
    public static final PairConstructorReference INSTANCE = new PairConstructorReference();

    public PairConstructorReference() {
        super(2, Placeholder.INSTANCE, null, null, null, 0);
    }

    @Override
    public final String getName() {
        return "<init>";
    }

    @Override
    public final kotlin.reflect.KDeclarationContainer toKotlinClass() {
        return KotlinReflection.createKotlinClass(Pair.class);
    }

    @Override
    public final String getDescriptor() {
        return "<init>(Ljava/lang/Object;Ljava/lang/Object;)V";
    }

    @Override
    public Object apply(Object p1, Object p2) {
        // A null in either argument makes checkParameterIsNotNull throw, so no Pair is built.
        Intrinsics.checkParameterIsNotNull(p1, "");
        Intrinsics.checkParameterIsNotNull(p2, "");
        return new Pair<>(p1, p2);
    }

}
