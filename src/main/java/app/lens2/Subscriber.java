/*
 * Source interface accepting an error-predicate observer to subscribe to.
 */
package app.lens2;

public interface Subscriber<T> {

    void subscribeTo(ErrorPredicate2<T> observer);
}
