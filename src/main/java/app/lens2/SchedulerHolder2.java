/*
 * Holds a Scheduler created once at class load from DefaultValue.INSTANCE. A null result or any
 * thrown error goes through ExceptionHelper.wrapOrThrow, so class initialization fails.
 */
package app.lens2;

import java.util.concurrent.Callable;

public abstract class SchedulerHolder2 {
    public static final Scheduler SCHEDULER;

    static {
        Callable<Scheduler> factory = () -> DefaultValue.INSTANCE;
        Scheduler scheduler;
        try {
            scheduler = (Scheduler) factory.call();
            if (scheduler == null) {
                throw new NullPointerException("Scheduler Callable returned null");
            }
        } catch (Throwable e) {
            throw ExceptionHelper.wrapOrThrow(e);
        }
        SCHEDULER = scheduler;
    }
}
