/*
 * Turns single and double taps on a view into lens touch events. Positions are normalized by the
 * converter, the core manager is asked whether to block the touch, and the tap is either consumed
 * by the filter or queued on the lens core.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.looksery.sdk.LSCoreManagerWrapper;
import com.looksery.sdk.touch.TouchConverter;

public final class TouchGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final LensCore state;
    public final TouchConverter<Object> converter;
    public final EventFilter listener;

    public TouchGestureListener(LensCore state, TouchConverter<Object> touchConverter, EventFilter listener) {
        this.state = state;
        this.converter = touchConverter;
        this.listener = listener;
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnDoubleTapListener
    public boolean onSingleTapConfirmed(MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(motionEvent, "");
        float[] position = converter.normalizePosition(null, motionEvent.getX(), motionEvent.getY());
        Boolean allowed = null;
        // Once the core is disposed, allowed stays null and counts as false, so the tap is queued.
        if (!state.disposed) {
            allowed = !state.coreState.handle.getValue().manager.shouldBlockTouch(position[0], position[1], 2);
        }
        // The filter receives the raw pixel coordinates truncated to ints, not the normalized
        // position. When it matches, the tap is consumed and nothing is queued.
        if ((allowed != null ? allowed : false) && listener.matches(new SingleTapEvent((int) motionEvent.getX(), (int) motionEvent.getY()))) {
            return true;
        }
        // The queued event carries the normalized position with 1. The method returns true on
        // either path.
        state.enqueueWork(new TouchEvent(position, 1));
        return true;
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnDoubleTapListener
    public boolean onDoubleTap(MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(motionEvent, "");
        float[] position = converter.normalizePosition(null, motionEvent.getX(), motionEvent.getY());
        Boolean blocked = null;
        if (!state.disposed) {
            LSCoreManagerWrapper coreManager = state.coreState.handle.getValue().manager;
            // The tap is blocked only when shouldBlockTouch answers true for 0 and false for 4. A
            // disposed core leaves blocked null, which is treated as false.
            blocked = coreManager.shouldBlockTouch(position[0], position[1], 0) && !coreManager.shouldBlockTouch(position[0], position[1], 4);
        }
        if (blocked == null ? false : blocked) {
            // A blocked double tap is not queued, and the method returns whatever the filter
            // answers.
            return listener.matches(UnitValue2.INSTANCE);
        }
        state.enqueueWork(new TouchEvent(position, 0));
        return true;
    }
}
