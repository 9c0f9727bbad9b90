package app.lens2;

import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class ExecutorPurger implements Runnable
{
    @Override
    public void run() {
        final ArrayList<Object> list = new ArrayList<Object>(((ConcurrentHashMap)ux3.d).keySet());
        for (int i = 0; i < list.size(); ++i) {
            final Object value = list.get(i);
            if (((ScheduledThreadPoolExecutor)value).isShutdown()) {
                ((ConcurrentHashMap)ux3.d).remove(value);
            }
            else {
                ((ScheduledThreadPoolExecutor)value).purge();
            }
        }
    }
}
