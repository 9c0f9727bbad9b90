package app.lens2;

import com.belrorix.camerakit.internal.EmptyDisposable;

public final class NeverPolicy extends AsyncOperation {
    public static final AsyncOperation INSTANCE = new NeverPolicy();

    @Override
    public void configure(CompletionObserver completionObserver) {
        completionObserver.onSubscribe(EmptyDisposable.NEVER);
    }
}
