/*
 * Callable that returns SchedulerHolder.defaultScheduler, reading the field on every call.
 */
package app.lens2;

import java.util.concurrent.Callable;

public final class DefaultValueCallable implements Callable {

    @Override
    public Object call() {

        return SchedulerHolder.defaultScheduler;
    }
}
