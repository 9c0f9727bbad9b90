package app.lens2;

/**
 * Missing from the first commit; DeferredTask and app.tasks.TaskRunnable need it: the handler a
 * connection's failed write or read is given to.
 */
public interface ErrorListener {
    void onError(Throwable e);
}
