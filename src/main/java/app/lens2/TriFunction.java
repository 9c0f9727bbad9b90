/*
 * Function shape that takes three typed arguments and returns one result through apply3.
 */
package app.lens2;

public interface TriFunction<T1, T2, T3, R> {
    R apply3(T1 first, T2 second, T3 third);
}
