/*
 * Base for operators that consume a required non-null Flowable of T and emit R.
 */
package app.lens2;

import java.util.Objects;

public abstract class AbstractSourceMapping<T, R> extends Flowable<R> {
    public final Flowable<T> source;

    public AbstractSourceMapping(Flowable<T> source) {
        this.source = Objects.requireNonNull(source, "source is null");
    }
}
