package app.lens2;

public abstract class SchedulerHolder2 {
    public static final Scheduler SCHEDULER;

    static {
        ResourceFactory factory = new ResourceFactory(0);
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
