// Missing from the first commit; needed by DefaultLensesComponent, which builds the device orientation
// stream (getDeviceOrientation) on it. It is the source that DispatchCallback's kind 14 runs.
package app.lens2;

import android.content.Context;

/**
 * The default display's rotation in degrees: the current one at once, then each change, reported on
 * the handler that handlerProvider gives (DispatchCallback kind 14 does the work).
 */
public final class OrientationSource implements ObservableOnSubscribe<Integer> {
    private final DispatchCallback displayRotation;

    public OrientationSource(Context context, TaskSource<?> handlerProvider) {
        this.displayRotation = new DispatchCallback(context, handlerProvider);
    }

    @Override
    public void subscribe(ObservableEmitter<Integer> emitter) {
        displayRotation.subscribe(emitter);
    }
}
