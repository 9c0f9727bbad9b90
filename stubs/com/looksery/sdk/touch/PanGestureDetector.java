package com.looksery.sdk.touch;

import android.view.MotionEvent;

/** Stand-in for the native lens engine's pan gesture detector (com.looksery.sdk is not served). */
public class PanGestureDetector {
    public interface OnPanGestureListener {
        boolean onPan(MotionEvent event, float x1, float y1, float x2, float y2);
        boolean onPanBegin(MotionEvent event, float x1, float y1, float x2, float y2);
        boolean onPanEnd(MotionEvent event, float x1, float y1, float x2, float y2);
    }
}
