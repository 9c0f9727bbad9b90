// Missing from the first commit; needed by app/camera/ui2/GestureTouchListener, which hands each
// touch to the camera layout's gesture detectors on a copy of the event and recycles the copy.
package app.camera.ui2;

import android.view.MotionEvent;

public class MotionEventCopier {

    /** A new event equal to the given one; the caller recycles it. */
    public MotionEvent copy(MotionEvent event) {
        return MotionEvent.obtain(event);
    }
}
