package app.lens2;

/**
 * Functional interface for predicates of two arguments.
 * <T1> the type of the first argument
 * <T2> the type of the second argument
 */
public interface BinaryPredicate<T1, T2> {
    /**
     * Tests the two values.
     *
     * @param t1 the first value
     * @param t2 the second value
     * @return the result of the test
     */
    boolean test(T1 t1, T2 t2);
}
