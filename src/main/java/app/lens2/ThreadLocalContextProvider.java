package app.lens2;

import java.util.logging.Logger;

public final class ThreadLocalContextProvider extends LensResultProvider {
    public static final Logger log = Logger.getLogger(ThreadLocalContextProvider.class.getName());
    public static final ThreadLocal<ScopedContext> currentContext = new ThreadLocal<>();

    // Falls back to the root context when none is set on this thread.
    @Override
    public ScopedContext getResult() {
        ScopedContext scopedContext = currentContext.get();
        return scopedContext == null ? ScopedContext.ROOT : scopedContext;
    }
}
