/*
 * Turns pan and rotate gesture callbacks into actions queued on LensCore. Each callback maps its
 * phase to a state code: 0 on begin, 1 while moving and 2 on end. It converts the screen points to
 * normalized positions through the TouchConverter and enqueues a RotateGestureAction or a
 * PanGestureAction. Every callback returns true.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import android.view.MotionEvent;

import com.looksery.sdk.touch.PanGestureDetector;
import com.looksery.sdk.touch.RotateGestureDetector;
import com.looksery.sdk.touch.TouchConverter;

public final class GestureTouchListener implements PanGestureDetector.OnPanGestureListener,
        RotateGestureDetector.OnRotateGestureListener {
  public final LensCore events;

  public final TouchConverter<Object> converter;

  public final void dispatchRotate(int state, float angle, float x, float y) {
    // The converter gets null as its first argument, and the returned array becomes the position
    // stored in the action.
    float[] position = this.converter.normalizePosition(null, x, y);
    this.events.enqueueWork(new RotateGestureAction(state, angle, position));
  }

  public final void dispatchPan(MotionEvent event, int state, float x1, float y1, float x2, float y2) {
    float[] first = this.converter.normalizePosition(null, x1, y1);
    float[] second = this.converter.normalizePosition(null, x2, y2);
    // The pointer count is read from the triggering MotionEvent, so the pan action records how
    // many pointers were down.
    int pointerCount = event.getPointerCount();
    this.events.enqueueWork(new PanGestureAction(state, first, second, pointerCount));
  }

  @Override
  public boolean onPan(MotionEvent event, float x1, float y1, float x2, float y2) {
    // The empty parameter name only affects the message of the null-check failure.
    Intrinsics.checkNotNullParameter(event, "");
    this.dispatchPan(event, 1, x1, y1, x2, y2);
    return true;
  }

  @Override
  public boolean onPanBegin(MotionEvent event, float x1, float y1, float x2, float y2) {
    Intrinsics.checkNotNullParameter(event, "");
    this.dispatchPan(event, 0, x1, y1, x2, y2);
    return true;
  }

  @Override
  public boolean onPanEnd(MotionEvent event, float x1, float y1, float x2, float y2) {
    Intrinsics.checkNotNullParameter(event, "");
    this.dispatchPan(event, 2, x1, y1, x2, y2);
    return true;
  }

  @Override
  public boolean onRotate(MotionEvent event, float angle, float x, float y) {
    Intrinsics.checkNotNullParameter(event, "event");
    this.dispatchRotate(1, angle, x, y);
    return true;
  }

  @Override
  public boolean onRotateBegin(MotionEvent event, float angle, float x, float y) {
    Intrinsics.checkNotNullParameter(event, "event");
    this.dispatchRotate(0, angle, x, y);
    return true;
  }

  @Override
  public boolean onRotateEnd(MotionEvent event, float angle, float x, float y) {
    Intrinsics.checkNotNullParameter(event, "event");
    this.dispatchRotate(2, angle, x, y);
    return true;
  }

  /**
   * Both branches assign the same fields, so variant does not change how the listener behaves.
   */
  public GestureTouchListener(LensCore events, TouchConverter converter, int variant) {
    if (variant != 1) {
      this.events = events;
      this.converter = (TouchConverter<Object>)converter;
      return;
    }
    this.events = events;
    this.converter = (TouchConverter<Object>)converter;
  }
}
