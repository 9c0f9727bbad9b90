/*
 * Stateless Combiner whose shared INSTANCE puts two values into a kotlin Pair, keeping argument
 * order.
 */
package app.lens2;

import kotlin.Pair;

public final class PairFactory<T1, T2, R> implements Combiner {
    public static final PairFactory INSTANCE = new PairFactory();

    @Override
    public final Object combine(Object obj, Object obj2) {
        return new Pair<>(obj, obj2);
    }
}
