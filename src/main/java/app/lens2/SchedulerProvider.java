/*
 * Creates, on each getValue2 call, an executor or scheduler chosen by kind and tied to the owning
 * SchedulerProvider2's sessionConfig. Some kinds wrap a shared pool from SchedulingExecutors in a
 * CallsiteExecutor. Others reuse executors the provider already holds, or obtain a handler-based
 * scheduler through SchedulerProvider2.createHandlerFor or HandlerScheduler.from. Where a pool is
 * wrapped, each call builds new wrapper objects around the same pool.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import android.os.Handler;

import java.util.concurrent.ScheduledExecutorService;

public final class SchedulerProvider extends RenderableLambda implements ValueSupplier4 {

    public final int kind;

    public final SchedulerProvider2 provider;

    public SchedulerProvider(SchedulerProvider2 provider, int kind) {
        super(0);
        this.kind = kind;
        this.provider = provider;
    }

    @Override
    public Object getValue2() {

        // Return types differ by kind: ExecutorScheduler, bare CallsiteExecutor, handler-based
        // scheduler. A caller must cast to the type its kind yields.
        switch (kind) {
            case 0:
                // Kinds 0, 8 and 11 reuse the provider's lensesHandler, mainHandler or
                // renderScheduler executor and only add an ExecutorScheduler around it.
                return new ExecutorScheduler((CallsiteExecutor)provider.lensesHandler.getValue());
            case 1:
                // Kinds 1, 3, 6, 7 and 12 differ only in which SchedulingExecutors handler they
                // pass to createHandlerFor.
                return SchedulerProvider2.createHandlerFor(provider, SchedulingExecutors.dbWriterHandler);
            case 2: {
                Object pool = ((MemoizingSupplier) SchedulingExecutors.UNDERLYING_DB_QUERY_POOL).get();
                // If the supplier yields null, this check fails at once with the pool's name
                // rather than later inside the executor.
                Intrinsics.checkNotNullExpressionValue(pool, "SnapScheduling.UNDERLYING_DB_QUERY_POOL.get()");
                return new ExecutorScheduler(new CallsiteExecutor((ScheduledExecutorService) pool, provider.sessionConfig));
            }
            case 3:
                return SchedulerProvider2.createHandlerFor(provider, SchedulingExecutors.featureDbWriterHandler);

            case 4: {
                Object pool = SchedulingExecutors.IDLE_EXECUTOR_SERVICE.get();
                Intrinsics.checkNotNullExpressionValue(pool, "SnapScheduling.IDLE_EXECUTOR_SERVICE.get()");
                return new ExecutorScheduler(new CallsiteExecutor((ScheduledExecutorService) pool, provider.sessionConfig));
            }

            case 5:
                // Kind 5 is the only kind that builds on the provider's background Handler, which
                // is cast from backgroundScheduler's value.
                return HandlerScheduler.from((Handler) provider.backgroundScheduler.getValue(), provider.sessionConfig);

            case 6:
                return SchedulerProvider2.createHandlerFor(provider, SchedulingExecutors.nativeNetworkHandler);
            case 7:
                return SchedulerProvider2.createHandlerFor(provider, SchedulingExecutors.platformDbWriterHandler);
            case 9: {
                Object pool = SchedulingExecutors.UNDERLYING_SINGLE_THREAD_CPU_POOL.get();
                Intrinsics.checkNotNullExpressionValue(pool, "SnapScheduling.UNDERLYING_SINGLE_THREAD_CPU_POOL.get()");
                // Kinds 9 and 14 put a SerialExecutor between the pool and the CallsiteExecutor.
                // Unlike kinds 2, 4 and 13, they return the CallsiteExecutor itself rather than an
                // ExecutorScheduler.
                return new CallsiteExecutor(new SerialExecutor((ScheduledExecutorService) pool, false), provider.sessionConfig);
            }
            case 11:
                return new ExecutorScheduler((CallsiteExecutor)provider.renderScheduler.getValue());
            case 12:
                return SchedulerProvider2.createHandlerFor(provider, SchedulingExecutors.androidNetworkHandler);
            case 10: {
                Object pool = ((MemoizingSupplier) SchedulingExecutors.UNDERLYING_USER_INTERACTIVE_POOL).get();
                Intrinsics.checkNotNullExpressionValue(pool, "SnapScheduling.UNDERLYING_USER_INTERACTIVE_POOL.get()");
                // Kind 10 and the default branch also return a bare CallsiteExecutor, over an
                // unwrapped pool. The default covers any kind not listed, such as 15 or -1.
                return new CallsiteExecutor((ScheduledExecutorService) pool, provider.sessionConfig);
            }
            case 13: {
                Object pool = ((MemoizingSupplier) SchedulingExecutors.UNDERLYING_ASYNC_INFLATION_POOL).get();
                Intrinsics.checkNotNullExpressionValue(pool, "SnapScheduling.UNDERLYING_ASYNC_INFLATION_POOL.get()");
                return new ExecutorScheduler(new CallsiteExecutor((ScheduledExecutorService) pool, provider.sessionConfig));
            }
            case 8:
                return new ExecutorScheduler((CallsiteExecutor) provider.mainHandler.getValue());
            case 14: {
                // Kind 14 reaches through the lensesHandler executor to its delegate, so its
                // serial executor runs on the same ScheduledExecutorService that backs kind 0.
                ScheduledExecutorService delegate = ((CallsiteExecutor) provider.lensesHandler.getValue()).delegate;
                return new CallsiteExecutor(new SerialExecutor(delegate, false), provider.sessionConfig);
            }
            default: {
                Object pool = ((MemoizingSupplier) SchedulingExecutors.UNDERLYING_CPU_POOL).get();
                Intrinsics.checkNotNullExpressionValue(pool, "SnapScheduling.UNDERLYING_CPU_POOL.get()");
                return new CallsiteExecutor((ScheduledExecutorService) pool, provider.sessionConfig);
            }
        }
    }
}
