/*
 * Stateless singleton combiner that packs its two inputs, first then second, into a Kotlin Pair.
 */
package app.lens2;

import kotlin.Pair;

public final class PairCombiner<T1, T2, R> implements Combiner {

    public static final PairCombiner INSTANCE = new PairCombiner<>();

    @Override
    public Object combine(Object first, Object second) {
        return new Pair<>(first, second);
    }
}
