/*
 * Touch listener that keeps a touch view's active flag in step with the gesture, then hands the
 * event to the model's touch handler and returns its result. The shown constructor always sets
 * mode to 1, so target is a DefaultTouchView and model an AbstractRecord.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.belrorix.lenses.touch.DefaultTouchView;

public final class TouchForwarder implements View.OnTouchListener {
    public final int mode;
    public final Object target;
    public final Object model;

    /**
     * Sets mode 1, pairing the view whose flag is updated with the record whose handler receives
     * the events.
     */
    public TouchForwarder(DefaultTouchView defaultTouchView, AbstractRecord abstractRecord) {
        this.mode = 1;
        this.target = defaultTouchView;
        this.model = abstractRecord;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int currentMode = this.mode;
        boolean handled = false;
        if (currentMode != 0) {
            DefaultTouchView defaultTouchView = (DefaultTouchView) this.target;
            // The record is later cast to InteractiveState2, so any other AbstractRecord fails the
            // cast.
            AbstractRecord abstractRecord = (AbstractRecord) this.model;
            Intrinsics.checkNotNullParameter(defaultTouchView, "");
            Intrinsics.checkNotNullParameter(abstractRecord, "$model");
            // Masked action 0 is ACTION_DOWN and marks the touch as active; a release event, as
            // judged by the view, clears it. Other actions leave the flag alone.
            if (motionEvent.getActionMasked() == 0) {
                defaultTouchView.touchActive = true;
            } else if (defaultTouchView.isReleaseEvent(motionEvent)) {
                defaultTouchView.touchActive = false;
            }
            // The flag is updated before the handler runs, so the handler sees the state for the
            // current event. The handler's result becomes the return value of onTouch.
            BinaryFunction<View, MotionEvent, Boolean> binaryFunction = ((InteractiveState2) abstractRecord).touchHandler;
            Intrinsics.checkNotNullExpressionValue(view, "");
            return binaryFunction.apply(view, motionEvent).booleanValue();
        }
        // Mode 0 (the media picker's gesture detector) was moved with its lines to TouchForwarderCases.java.
        return handled;
    }
}
