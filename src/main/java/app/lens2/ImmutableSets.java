// Missing from the first commit; needed by DefaultLensesComponent and LensComponentFactory3, which
// make their small sets through it (Guava's ImmutableSet.of): the tree's ImmutableSetBase factories.
package app.lens2;

public final class ImmutableSets {

    public static final int EMPTY_SIZE = ImmutableSetBase.EMPTY_SIZE;

    private ImmutableSets() {
    }

    public static <E> ImmutableSetBase<E> of(E first, E second) {
        return ImmutableSetBase.pair(first, second);
    }

    @SafeVarargs
    public static <E> ImmutableSetBase<E> of(E first, E second, E third, E fourth, E fifth, E sixth, E... others) {
        return ImmutableSetBase.manyOf(first, second, third, fourth, fifth, sixth, others);
    }
}
