/*
 * Stateless singleton that packs its three arguments, in order and unchanged, into a new Triple.
 */
package app.lens2;

public final class TripleCombiner<T1, T2, T3, R> implements TriFunction {
    public static final TripleCombiner INSTANCE = new TripleCombiner<>();

    @Override
    public Object apply3(Object first, Object second, Object third) {
        return new Triple<>(first, second, third);
    }
}
