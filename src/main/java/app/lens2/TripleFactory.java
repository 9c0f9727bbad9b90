/*
 * Three-argument function that packs its arguments, in order, into a new Triple, shared through
 * INSTANCE.
 */
package app.lens2;

public final class TripleFactory<T1, T2, T3, R> implements TriFunction {
    public static final TripleFactory INSTANCE = new TripleFactory<>();

    @Override
    public Object apply3(Object t1, Object t2, Object t3) {
        return new Triple<>(t1, t2, t3);
    }
}
