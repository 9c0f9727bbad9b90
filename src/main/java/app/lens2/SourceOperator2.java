/*
 * Base for observables of U that wrap one upstream source of T.
 */
package app.lens2;

public abstract class SourceOperator2<T, U> extends Observable<U> {
    public final Subscribable2<T> source;

    public SourceOperator2(Subscribable2<T> source) {
        this.source = source;
    }
}
