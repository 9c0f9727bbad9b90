/*
 * Labeled source whose observeResults streams results wrapped in AbstractHolder.
 */
package app.lens2;

public interface ResultProvider<T, R> extends Labeled {

    Observable<AbstractHolder<R>> observeResults();
}
