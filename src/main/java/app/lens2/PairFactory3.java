/*
 * Shared two-argument Kotlin lambda that wraps its arguments, in order, in a kotlin Pair; super(2)
 * sets its arity.
 */
package app.lens2;

import kotlin.Pair;

public final class PairFactory3 extends kotlin.jvm.internal.Lambda implements BinaryFunction {
    public static final PairFactory3 INSTANCE = new PairFactory3();

    public PairFactory3() {
        super(2);
    }

    @Override // app.lens2.BinaryFunction
    public Object apply(Object first, Object second) {
        return new Pair<>(first, second);
    }
}
