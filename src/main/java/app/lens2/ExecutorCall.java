package app.lens2;

import java.util.concurrent.Executor;

/**
 * A call that delegates to another call and keeps its executor for copies.
 *
 * @param <T> the result type.
 */
public final class ExecutorCall<T> implements CloneableCall<T> {
    public final Executor executor;
    public final CloneableCall<T> delegate;

    public ExecutorCall(Executor executor, CloneableCall<T> delegate) {
        this.executor = executor;
        this.delegate = delegate;
    }

    @Override
    public Object clone() {
        return new ExecutorCall<>(executor, delegate.copy());
    }

    @Override
    public retrofit2.Response<T> execute() {
        return delegate.execute();
    }

    @Override
    public void cancel() {
        delegate.cancel();
    }

    @Override
    public CloneableCall<T> copy() {
        return new ExecutorCall<>(executor, delegate.copy());
    }
}
