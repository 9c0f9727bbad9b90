package app.lens2;

/**
 * A functional interface (callback) that returns a value based on
 * the parameters passed.
 * @param <T1> the first argument type
 * @param <T2> the second argument type
 * @param <T3> the third argument type
 * @param <R> the return value type
 */
public interface TriFunction2<T1, T2, T3, R> extends ResultHandler3<R> {

    /**
     * Calculate a value based on the input parameters.
     * @param t1 the first parameter
     * @param t2 the second parameter
     * @param t3 the third parameter
     * @return the result value
     */
    R invoke(T1 t1, T2 t2, T3 t3);
}
