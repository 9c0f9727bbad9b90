package app.lens2;

import java.util.ArrayDeque;

public abstract class PendingTasks {
    public static final ThreadLocal<ArrayDeque<FeaturePath>> pendingQueue = ThreadLocal.withInitial(() -> (ArrayDeque<FeaturePath>) DequeSupplier.INSTANCE.getValue2());

    /** Takes the innermost callsite off this thread's stack, once its task has run. */
    public static final void resetPending() {
        pendingQueue.get().pollLast();
    }
}
