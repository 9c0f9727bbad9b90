/*
 * Provider whose get result depends on kind. NETWORK gets an executor from SchedulingExecutors
 * named "native-network-manager". UI_BACKGROUND gets an executor built from the CPU task limit and
 * a "ui_bg" thread factory. DEFAULT, and any other kind, gets Boolean.TRUE.
 */
package app.lens2;

public final class LazyProvider5 implements ValueProvider {

    public static final LazyProvider5              NETWORK             = new LazyProvider5(0);
    public static final LazyProvider5              UI_BACKGROUND       = new LazyProvider5(1);
    public static final LazyProvider5              DEFAULT             = new LazyProvider5(2);
    public final int kind;

    public LazyProvider5(final int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return SchedulingExecutors.INSTANCE.createThreadExecutor(
                        "native-network-manager",
                        4
                );
            case 1: {
                SchedulingExecutors executors = SchedulingExecutors.INSTANCE;
                int maxConcurrentCpuTasks = SchedulingExecutors.MAX_CPU_CONCURRENT_TASKS;
                NamedThreadFactory uiBackground = executors.createNamedThreadFactory(
                        "ui_bg",
                        -2
                );
                // The executor is built from the CPU task limit and the factory, then both stored
                // on the factory and returned.
                return uiBackground.executor = new com.belrorix.camerakit.internal.n_2(maxConcurrentCpuTasks, uiBackground);
            }
            default: {
                ValueProvider<Boolean> featureFlag = HandlerScheduler.FEATURE_FLAG;
                // Any kind other than 0 and 1 ends here and returns Boolean.TRUE.
                return Boolean.TRUE;
            }
        }
    }
}
