package com.looksery.sdk.touch;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

/**
 * Stand-in for the native lens engine's pan gesture detector (com.looksery.sdk is not served): a
 * pan begins once the first finger has moved past the touch slop from where it went down, reports
 * that start point (x1, y1) and the finger's current point (x2, y2), and ends when the last finger
 * lifts or the gesture is cancelled.
 */
public class PanGestureDetector {
    public interface OnPanGestureListener {
        boolean onPan(MotionEvent event, float x1, float y1, float x2, float y2);
        boolean onPanBegin(MotionEvent event, float x1, float y1, float x2, float y2);
        boolean onPanEnd(MotionEvent event, float x1, float y1, float x2, float y2);
    }

    private final OnPanGestureListener listener;
    private final int touchSlop;
    private boolean inProgress;
    private float startX;
    private float startY;

    public PanGestureDetector(Context context, OnPanGestureListener listener) {
        this.listener = listener;
        this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startX = event.getX();
                startY = event.getY();
                return false;
            case MotionEvent.ACTION_MOVE:
                if (inProgress) {
                    return listener.onPan(event, startX, startY, event.getX(), event.getY());
                }
                if (Math.hypot(event.getX() - startX, event.getY() - startY) > touchSlop) {
                    inProgress = true;
                    return listener.onPanBegin(event, startX, startY, event.getX(), event.getY());
                }
                return false;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (inProgress) {
                    inProgress = false;
                    return listener.onPanEnd(event, startX, startY, event.getX(), event.getY());
                }
                return false;
            default:
                return false;
        }
    }
}
