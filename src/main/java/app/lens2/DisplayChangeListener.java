/*
 * Display listener whose mode is chosen by the constructor. Mode 0 emits a display's rotation in
 * degrees to an observable emitter, and mode 1 asks a VsyncSampler to update its refresh rate.
 * Only display changes are handled; additions and removals are ignored.
 */
package app.lens2;

import android.hardware.display.DisplayManager;
import android.view.Display;
import app.support.RxUtilsKt;

public final class DisplayChangeListener implements DisplayManager.DisplayListener {
    public final Object callback;
    public final int kind;
    public final Object value;

    @Override
    public void onDisplayAdded(int i) {
    }

    @Override
    public void onDisplayRemoved(int i) {
    }

    @Override
    public void onDisplayChanged(int i) {
        switch (this.kind) {
            case 0:
                Display display = (Display) this.value;
                // Changes to other displays are ignored, and so is every change when no display
                // was given.
                if (display != null && i == display.getDisplayId()) {
                    // The emitter must actually be a SafeSubscriber, because the value is
                    // delivered through that cast.
                    ObservableEmitter observableEmitter = (ObservableEmitter) this.callback;
                    Integer rotationToDegrees = RxUtilsKt.rotationToDegrees((Display) this.value);
                    ((SafeSubscriber) observableEmitter).onNext(rotationToDegrees);
                }
                return;
            default:
                // Only the default display, id 0, triggers a refresh-rate update.
                if (i == 0) {
                    ((VsyncSampler) this.callback).updateRefreshRate();
                    return;
                }
                return;
        }
    }

    public DisplayChangeListener(Display display, ObservableEmitter observableEmitter) {
        this.kind = 0;
        this.value = display;
        this.callback = observableEmitter;
    }

    public DisplayChangeListener(VsyncSampler vsyncSampler, DisplayManager displayManager) {
        this.kind = 1;
        this.callback = vsyncSampler;
        this.value = displayManager;
    }
}
