// Missing from the first commit; needed by app/lens2/RunnableTask (kind 6), whose gesture detector
// (GestureTouchListener's flip detector) flips the camera facing on a double tap.
package app.camerawidget

import android.view.GestureDetector
import android.view.MotionEvent
import com.belrorix.camerakit.support.widget.CameraLayout

class TapGestureListener(
    private val layout: CameraLayout
) : GestureDetector.SimpleOnGestureListener() {

    override fun onDoubleTap(e: MotionEvent): Boolean {
        layout.flipFacing()
        return true
    }
}
