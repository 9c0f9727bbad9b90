/*
 * Supplies, on each get, a new single-thread executor wrapped in LoggingExecutor so task
 * exceptions are logged; Holder keeps one shared factory.
 */
package common;

import java.util.concurrent.Executors;

import javax.inject.Provider;

public final class SingleThreadExecutorFactory implements Provider {
    @Override
    public Object get() {
        return new LoggingExecutor(Executors.newSingleThreadExecutor());
    }

    public static final class Holder {
        public static final SingleThreadExecutorFactory INSTANCE = new SingleThreadExecutorFactory();
    }
}
