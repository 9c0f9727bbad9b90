/*
 * Thread factory that builds each thread's name by formatting the prefix with a per-factory
 * counter under Locale.US. It then returns an AudioReleaseThread given this factory, the runnable,
 * that name and a stack size of 0.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;
import java.util.Locale;
import java.util.concurrent.Executor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory implements ThreadFactory {
    public Executor executor;
    public final String namePrefix;

    public final int priority;
    /**
     * Starts at 0, and getAndIncrement gives each newThread call a distinct value even across
     * threads, e.g. 0 for the first call and 1 for the second.
     */
    public final AtomicInteger threadCount;

    public NamedThreadFactory(String name, int priority) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.namePrefix = name;
        this.priority = priority;
        this.threadCount = new AtomicInteger(0);
    }

    @Override
    public Thread newThread(Runnable r) {
        String format = String.format(Locale.US, "", Arrays.copyOf(new Object[]{this.namePrefix, Integer.valueOf(this.threadCount.getAndIncrement())}, 2));
        Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(locale, format, *args)");
        SchedulingExecutors schedulingExecutors = SchedulingExecutors.INSTANCE;
        SchedulingExecutors schedulingExecutors2 = SchedulingExecutors.INSTANCE;
        return new AudioReleaseThread(this, r, format, 0L);
    }
}
