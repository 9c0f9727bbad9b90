package com.looksery.sdk.touch;

import android.view.MotionEvent;

/**
 * Stand-in for the native lens engine's touch converter (com.looksery.sdk is not served): turns a
 * motion event's pointers into touches at the positions that the subclass normalizes.
 */
public abstract class TouchConverter<T> {
    public interface MotionEventValidationPredicate {
        boolean isValid(MotionEvent motionEvent);
    }

    private final MotionEventValidationPredicate predicate;

    protected TouchConverter(MotionEventValidationPredicate predicate) {
        this.predicate = predicate;
    }

    public abstract float[] normalizePosition(T viewResolution, float x, float y);

    public Touch[] toTouches(T viewResolution, MotionEvent event) {
        if (predicate != null && !predicate.isValid(event)) {
            return new Touch[0];
        }
        int action = event.getActionMasked();
        int actionIndex = event.getActionIndex();
        Touch[] touches = new Touch[event.getPointerCount()];
        for (int i = 0; i < touches.length; i++) {
            Touch.State state = Touch.State.MOVED;
            if (action == MotionEvent.ACTION_CANCEL) {
                state = Touch.State.CANCELED;
            } else if (action == MotionEvent.ACTION_DOWN || (action == MotionEvent.ACTION_POINTER_DOWN && i == actionIndex)) {
                state = Touch.State.BEGAN;
            } else if (action == MotionEvent.ACTION_UP || (action == MotionEvent.ACTION_POINTER_UP && i == actionIndex)) {
                state = Touch.State.ENDED;
            }
            float[] position = normalizePosition(viewResolution, event.getX(i), event.getY(i));
            touches[i] = new Touch(event.getPointerId(i), state, position[0], position[1]);
        }
        return touches;
    }
}
