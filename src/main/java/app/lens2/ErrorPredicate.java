/*
 * Single-method check that answers true or false for a given Throwable.
 */
package app.lens2;

public interface ErrorPredicate {
    boolean test(Throwable th);
}
