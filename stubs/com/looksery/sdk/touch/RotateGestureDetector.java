package com.looksery.sdk.touch;

import android.view.MotionEvent;

/** Stand-in for the native lens engine's rotate gesture detector (com.looksery.sdk is not served). */
public class RotateGestureDetector {
    public interface OnRotateGestureListener {
        boolean onRotate(MotionEvent event, float angle, float x, float y);
        boolean onRotateBegin(MotionEvent event, float angle, float x, float y);
        boolean onRotateEnd(MotionEvent event, float angle, float x, float y);
    }
}
