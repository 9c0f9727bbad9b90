package com.looksery.sdk.touch;

import android.view.MotionEvent;

/**
 * Stand-in for the native lens engine's rotate gesture detector (com.looksery.sdk is not served):
 * a rotation begins when a second finger goes down, reports the angle (radians) that the line
 * through the first two fingers has turned since then, around their midpoint, and ends when one
 * of them lifts.
 */
public class RotateGestureDetector {
    public interface OnRotateGestureListener {
        boolean onRotate(MotionEvent event, float angle, float x, float y);
        boolean onRotateBegin(MotionEvent event, float angle, float x, float y);
        boolean onRotateEnd(MotionEvent event, float angle, float x, float y);
    }

    private final OnRotateGestureListener listener;
    private boolean inProgress;
    private float startAngle;
    private float angle;

    public RotateGestureDetector(OnRotateGestureListener listener) {
        this.listener = listener;
    }

    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (inProgress && (action == MotionEvent.ACTION_POINTER_UP || action == MotionEvent.ACTION_UP
                || action == MotionEvent.ACTION_CANCEL)) {
            inProgress = false;
            return listener.onRotateEnd(event, angle, midX(event), midY(event));
        }
        if (event.getPointerCount() < 2) {
            return false;
        }
        float current = (float) Math.atan2(event.getY(1) - event.getY(0), event.getX(1) - event.getX(0));
        if (!inProgress) {
            inProgress = true;
            startAngle = current;
            angle = 0f;
            return listener.onRotateBegin(event, angle, midX(event), midY(event));
        }
        if (action == MotionEvent.ACTION_MOVE) {
            angle = current - startAngle;
            return listener.onRotate(event, angle, midX(event), midY(event));
        }
        return false;
    }

    private static float midX(MotionEvent event) {
        return event.getPointerCount() < 2 ? event.getX() : (event.getX(0) + event.getX(1)) / 2f;
    }

    private static float midY(MotionEvent event) {
        return event.getPointerCount() < 2 ? event.getY() : (event.getY(0) + event.getY(1)) / 2f;
    }
}
