// Missing from the first commit; needed by app/lens2/RunnableTask (kind 6), whose scale detector
// (GestureTouchListener's zoom detector) changes the layout's zoom ratio by each pinch step.
package app.camerawidget

import android.view.ScaleGestureDetector
import com.belrorix.camerakit.support.widget.CameraLayout

class ScaleGestureListener(
    private val layout: CameraLayout
) : ScaleGestureDetector.SimpleOnScaleGestureListener() {

    override fun onScale(detector: ScaleGestureDetector): Boolean {
        layout.zoomRatio = (layout.zoomRatio * detector.scaleFactor).coerceIn(1f, MAX_ZOOM)
        return true
    }

    private companion object {
        const val MAX_ZOOM = 10f
    }
}
