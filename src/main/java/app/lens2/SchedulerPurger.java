/*
 * At class load, starts one single-thread scheduler that runs ExecutorPurger periodically,
 * controlled by two looked-up settings: rx2.purge-enabled and rx2.purge-period-seconds (default
 * 1). The executor is published through an AtomicReference so that only one scheduler stays
 * running.
 */
package app.lens2;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public abstract class SchedulerPurger {
    public static final AtomicReference<ScheduledExecutorService> purgeExecutor = new AtomicReference();
    public static final Map<ScheduledThreadPoolExecutor, Object> executors = new ConcurrentHashMap();
    public static final boolean purgeEnabled;
    public static final int purgePeriodSeconds;

    static {
        PropertyLookup properties = new PropertyLookup(1);
        boolean enabled;
        try {
            String value = (String) properties.apply("rx2.purge-enabled");
            if (value != null) {
                // Only the exact string "true" enables it, so "TRUE" or "yes" disables it. A
                // missing value or a lookup failure enables it.
                enabled = "true".equals(value);
            } else {
                enabled = true;
            }
        } catch (Throwable e) {
            enabled = true;
        }
        purgeEnabled = enabled;
        int period;
        if (enabled) {
            try {
                String value = (String) properties.apply("rx2.purge-period-seconds");
                if (value != null) {
                    // A non-number such as "2s" throws NumberFormatException and falls back to 1.
                    period = Integer.parseInt(value);
                } else {
                    period = 1;
                }
            } catch (Throwable e) {
                period = 1;
            }
        } else {
            period = 1;
        }
        purgePeriodSeconds = period;
        if (purgeEnabled) {
            while (true) {
                AtomicReference<ScheduledExecutorService> atomicReference = purgeExecutor;
                ScheduledExecutorService scheduledExecutorService = atomicReference.get();
                if (scheduledExecutorService != null) {
                    break;
                }
                ScheduledExecutorService scheduledExecutorService2 = Executors.newScheduledThreadPool(1, new NamedThreadFactory3("RxSchedulerPurge", 5, false));
                // The winner of the compare-and-set schedules the purge. A loser shuts down its
                // own pool, loops, finds the winner's executor and stops.
                if (atomicReference.compareAndSet(scheduledExecutorService, scheduledExecutorService2)) {
                    ExecutorPurger executorPurger = new ExecutorPurger();
                    long i = purgePeriodSeconds;
                    // The initial delay equals the period, so with 2 the first purge runs after 2
                    // seconds. A period of 0 or less makes this throw IllegalArgumentException.
                    scheduledExecutorService2.scheduleAtFixedRate(executorPurger, i, i, TimeUnit.SECONDS);
                    break;
                }
                scheduledExecutorService2.shutdownNow();
            }
        }
    }
}
