/*
 * ExecutorFactory that supplies a HandlerExecutor built with argument 1 and wraps a given executor
 * in a CallbackExecutorAdapterFactory.
 */
package app.lens2;

import java.util.concurrent.Executor;
import tasks.HandlerExecutor;

public class ExecutorProvider extends ExecutorFactory {

    @Override
    public Executor createExecutor() {
        return new HandlerExecutor(1);
    }

    @Override
    public AdapterFactory2 createCallAdapterFactory(Executor executor) {
        // A null executor is rejected with an AssertionError before any factory is built.
        if (executor == null) {
            throw new AssertionError();
        }
        return new CallbackExecutorAdapterFactory(executor);
    }
}
