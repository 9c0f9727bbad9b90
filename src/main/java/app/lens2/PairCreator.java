/*
 * Stateless combiner that packs its two arguments, in order, into a Kotlin Pair.
 */
package app.lens2;


public final class PairCreator<T1, T2, R> implements Combiner {

    @Override
    public Object combine(Object t1, Object t2) {
        return new kotlin.Pair<>(t1, t2);
    }

    public static final PairCreator INSTANCE = new PairCreator<>();
}
