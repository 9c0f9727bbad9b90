// Missing from the first commit; needed by app/lens2/RunnableTask (kind 6), which sets it as the
// tap-to-focus view's listener: the tap becomes the layout's focus point, in the preview's unit
// square as the device is held (the orientation sensor's quarter turns).
package app.camerawidget

import android.graphics.PointF
import android.util.Size
import com.belrorix.camerakit.support.widget.CameraLayout
import com.belrorix.camerakit.support.widget.SnapFocusView

class FocusRequestHandler(
    private val layout: CameraLayout,
    private val orientationSensor: OrientationSensor
) : SnapFocusView.OnFocusRequestListener {

    override fun b(x: Float, y: Float, previewSize: Size) {
        if (previewSize.width <= 0 || previewSize.height <= 0) return
        val u = (x / previewSize.width).coerceIn(0f, 1f)
        val v = (y / previewSize.height).coerceIn(0f, 1f)
        layout.focusPoint = when (orientationSensor.degrees) {
            90 -> PointF(v, 1f - u)
            180 -> PointF(1f - u, 1f - v)
            270 -> PointF(1f - v, u)
            else -> PointF(u, v)
        }
    }
}
