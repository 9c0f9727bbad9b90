/*
 * Packs its three arguments, in order, into a kotlin Triple through a shared stateless INSTANCE.
 */
package app.lens2;

public final class TripleCombiner2<T1, T2, T3, R> implements TriFunction {
    public static final TripleCombiner2 INSTANCE = new TripleCombiner2<>();

    @Override
    public Object apply3(Object t1, Object t2, Object t3) {
        return new kotlin.Triple(t1, t2, t3);
    }
}
