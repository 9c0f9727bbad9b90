package app.lens2;

/** The write that does nothing (missing from the first commit): it completes at once. */
public final class NoOpWriter extends Completable {
    public static final NoOpWriter INSTANCE = new NoOpWriter();

    @Override
    protected void subscribeActual(CompletionObserver observer) {
        observer.onSubscribe(com.belrorix.camerakit.internal.EmptyDisposable.INSTANCE);
        observer.onComplete();
    }
}
