package app.lens2;

// Missing from the first commit; LensSubscription needs it: holds the worker that
// LensSubscription.dispose() disposes along with its own.
public final class WorkerHolder {
    public Disposable worker;
}
