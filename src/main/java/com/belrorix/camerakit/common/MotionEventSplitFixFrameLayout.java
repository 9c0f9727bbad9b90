/*
 * Rebuilds every touch event so its down time is that of the last ACTION_DOWN this layout saw,
 * then passes the copy to the normal FrameLayout dispatch. The tracker keeps that time between
 * calls, so later move and up events carry it too.
 */
package com.belrorix.camerakit.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import touch.DownTimeTracker;

public final class MotionEventSplitFixFrameLayout extends FrameLayout {
  public final DownTimeTracker downTimeTracker = new DownTimeTracker(1);

  public MotionEventSplitFixFrameLayout(Context context, AttributeSet attrs) {
    super(context, attrs, 0);
  }

  @Override
  public boolean dispatchTouchEvent(MotionEvent ev) {
    // Re-dispatches a copy of the event whose down time is that of the last ACTION_DOWN.
    if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
      downTimeTracker.downTime = ev.getEventTime();
    }
    MotionEvent.PointerProperties[] pointerProperties =
        new MotionEvent.PointerProperties[ev.getPointerCount()];
    MotionEvent.PointerCoords[] pointerCoords = new MotionEvent.PointerCoords[ev.getPointerCount()];
    // Copies each pointer's properties and coordinates by index, keeping the original pointer
    // order.
    for (int i = 0; i < ev.getPointerCount(); i++) {
      MotionEvent.PointerProperties outPointerProperties = new MotionEvent.PointerProperties();
      ev.getPointerProperties(i, outPointerProperties);
      pointerProperties[i] = outPointerProperties;

      MotionEvent.PointerCoords outPointerCoords = new MotionEvent.PointerCoords();
      ev.getPointerCoords(i, outPointerCoords);
      pointerCoords[i] = outPointerCoords;
    }
    // getAction keeps the pointer-index bits, so pointer down and up actions still name the right
    // pointer.
    MotionEvent motionEvent = MotionEvent.obtain(
        downTimeTracker.downTime,
        ev.getEventTime(),
        ev.getAction(),
        ev.getPointerCount(),
        pointerProperties,
        pointerCoords,
        ev.getMetaState(),
        ev.getButtonState(),
        ev.getXPrecision(),
        ev.getYPrecision(),
        ev.getDeviceId(),
        ev.getEdgeFlags(),
        ev.getSource(),
        ev.getFlags()
    );
    // The copy came from obtain and is recycled after dispatch; the caller's event is left alone.
    try {
      return super.dispatchTouchEvent(motionEvent);
    } finally {
      motionEvent.recycle();
    }
  }
}
