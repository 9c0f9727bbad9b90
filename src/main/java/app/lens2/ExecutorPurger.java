/*
 * Walks a snapshot of the executors registered in SchedulerPurger.executors. It removes each one
 * that is shut down and calls purge on the rest to clear cancelled tasks from their queues.
 */
package app.lens2;

import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class ExecutorPurger implements Runnable
{
    @Override
    public void run() {
        final ArrayList<Object> list = new ArrayList<Object>(((ConcurrentHashMap)SchedulerPurger.executors).keySet());
        for (int i = 0; i < list.size(); ++i) {
            final Object value = list.get(i);
            if (((ScheduledThreadPoolExecutor)value).isShutdown()) {
                ((ConcurrentHashMap)SchedulerPurger.executors).remove(value);
            }
            else {
                ((ScheduledThreadPoolExecutor)value).purge();
            }
        }
    }
}
