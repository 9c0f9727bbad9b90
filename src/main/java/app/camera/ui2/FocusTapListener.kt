/*
 * On a confirmed single tap, stores the tap point on the focus view and sends that point and the
 * view's size to its focus-request listener, if one is set. It then records the tap time, sets B,
 * and reposts the view's runnable H.
 */
package app.camera.ui2

import android.os.SystemClock
import android.util.Size
import android.view.GestureDetector
import android.view.MotionEvent
import com.belrorix.camerakit.support.widget.SnapFocusView

internal class FocusTapListener(
    private val focusView: SnapFocusView
) : GestureDetector.SimpleOnGestureListener() {
    override fun onSingleTapConfirmed(event: MotionEvent): Boolean {
        with(focusView) {
            y = event.x
            z = event.y
            Size(width, height).let { preview ->
                onFocusRequestListener?.b(y, z, preview)
            }
            A = SystemClock.elapsedRealtime()
            B = true
            with(H) {
                // Removing H before posting it leaves only one pending run, even after rapid taps.
                removeCallbacks(this)
                post(this)
            }
        }
        return true
    }
}
