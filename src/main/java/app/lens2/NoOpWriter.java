package app.lens2;

/**
 * Completes immediately without emitting anything.
 */
public final class NoOpWriter extends CompletionTask {
    public static final CompletionTask INSTANCE = new NoOpWriter();

    @Override
    public void write(CompletionObserver observer) {
        observer.onSubscribe(com.belrorix.camerakit.internal.EmptyDisposable.INSTANCE);
        observer.onComplete();
    }
}
