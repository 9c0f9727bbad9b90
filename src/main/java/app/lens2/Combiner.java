package app.lens2;

/**
 * A function that combines two arguments into a result.
 *
 * @param <T1> the type of the first argument to the function
 * @param <T2> the type of the second argument to the function
 * @param <R> the type of the result
 */
public interface Combiner<T1, T2, R> {

    /**
     * Combines the two arguments and produces a result.
     *
     * @param t1 the first argument
     * @param t2 the second argument
     * @return the result of combining the two arguments
     */
    R combine(T1 t1, T2 t2);

    /** Callers write Combiner.ReactiveUtilsKt for common.ReactiveUtilsKt's helpers. */
    abstract class ReactiveUtilsKt extends common.ReactiveUtilsKt {
    }
}
