package app.lens2;

import com.belrorix.camerakit.internal.v7_2;

public final class NeverPolicy extends AsyncOperation {
    public static final AsyncOperation INSTANCE = new NeverPolicy();

    @Override
    public void configure(CompletionObserver completionObserver) {
        completionObserver.onSubscribe(v7_2.NEVER);
    }
}
