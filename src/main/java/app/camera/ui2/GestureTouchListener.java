/*
 * Routes each touch event on a camera view to the gesture handlers that CameraLayout currently has
 * enabled: a double-tap detector for flipping, the tap-to-focus view, and a scale detector for
 * zooming. The event is first copied through MotionEventCopier, and every handler sees that copy.
 * The copy is recycled in the finally block, even if a handler throws. A tap consumed by the flip
 * detector suppresses tap-to-focus for that event, while zoom gets the event whenever it is
 * enabled.
 */
package app.camera.ui2;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.belrorix.camerakit.support.widget.CameraLayout;

import kotlin.jvm.internal.Intrinsics;

/**
 * Touch listener that forwards events to the gesture detectors of {@link CameraLayout}.
 *
 * Each event is handled on a copy of the {@link MotionEvent} that is recycled afterwards.
 */
public final class GestureTouchListener implements View.OnTouchListener {
    public final MotionEventCopier motionEventCopier;
    public final CameraLayout cameraLayout;
    public final GestureDetector flipGestureDetector;
    public final ScaleGestureDetector zoomGestureDetector;

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        MotionEventCopier motionEventCopier = this.motionEventCopier;
        CameraLayout cameraLayout = this.cameraLayout;
        GestureDetector gestureDetector = this.flipGestureDetector;
        ScaleGestureDetector scaleGestureDetector = this.zoomGestureDetector;
        int i = CameraLayout.J0;
        Intrinsics.checkNotNullParameter(motionEventCopier, "$motionEventCopier");
        Intrinsics.checkNotNullParameter(cameraLayout, "this$0");
        Intrinsics.checkNotNullParameter(gestureDetector, "$flipGestureDetector");
        Intrinsics.checkNotNullParameter(scaleGestureDetector, "$zoomGestureDetector");
        Intrinsics.checkNotNullParameter(event, "event");
        // Handlers work on a copy, so the framework-owned event is left untouched; the copy must
        // not be used after the finally block recycles it.
        MotionEvent motionEvent = motionEventCopier.copy(event);
        try {
            boolean isHandled = false;
            if (cameraLayout.getActiveGestureControls().contains(CameraLayout.a_2.CAMERA_FACING_FLIP_BY_DOUBLE_TAP)) {
                isHandled = gestureDetector.onTouchEvent(motionEvent);
            }
            // Focus runs only when the flip detector returned false or was disabled, so a double
            // tap flips the camera without also focusing.
            if (cameraLayout.getActiveGestureControls().contains(CameraLayout.a_2.CAMERA_FOCUS_BY_SINGLE_TAP) && !isHandled) {
                cameraLayout.getTapToFocusView().onTouchEvent(motionEvent);
            }
            if (cameraLayout.getActiveGestureControls().contains(CameraLayout.a_2.CAMERA_ZOOM_BY_SCALING)) {
                scaleGestureDetector.onTouchEvent(motionEvent);
            }
            // Action 1 is MotionEvent.ACTION_UP; calling performClick on release keeps click and
            // accessibility handling working for a view with its own touch listener.
            if (motionEvent.getAction() == 1) {
                view.performClick();
            }
        } finally {
            motionEvent.recycle();
        }
        // Returns true for every event so the view keeps receiving the rest of the gesture,
        // through the final up.
        return true;
    }

    public GestureTouchListener(MotionEventCopier motionEventCopier, CameraLayout cameraLayout, GestureDetector gestureDetector, ScaleGestureDetector scaleGestureDetector) {
        this.motionEventCopier = motionEventCopier;
        this.cameraLayout = cameraLayout;
        this.flipGestureDetector = gestureDetector;
        this.zoomGestureDetector = scaleGestureDetector;
    }
}
