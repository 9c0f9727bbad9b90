/*
 * Single-method interface whose call() returns an Observer2 typed to T.
 */
package app.lens2;

public interface TaskSupplier<T> {
    Observer2<T> call();
}
