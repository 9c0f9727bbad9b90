package app.lens2;

import com.google.common.util.concurrent.AbstractFuture;

/**
 * Moved out of GrpcMethodHolder WITH its lines (its transform and future atomic-helper members, which
 * only its other kinds implement, under other names); stays on build/excluded.txt.
 */
public abstract class GrpcMethodHolderParts {

    public abstract ResultItem transform(SourceItem item);

    public abstract void setThread(WaiterNode waiter, Thread thread);

    public abstract void setNext(WaiterNode waiter, WaiterNode next);

    public abstract boolean trySetValue(AbstractFuture<?> node, Object expected, Object update);

    public abstract boolean trySetListeners(AbstractFuture<?> node, ListenerNode expected, ListenerNode update);

    public abstract boolean trySetWaiters(AbstractFuture<?> node, WaiterNode expected, WaiterNode update);
}
