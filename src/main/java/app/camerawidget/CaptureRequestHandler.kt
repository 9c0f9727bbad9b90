// Missing from the first commit; needed by app/lens2/RunnableTask (kind 6), which sets it as the
// camera layout's capture button listener: a tap takes a photo, a hold records until released.
package app.camerawidget

import com.belrorix.camerakit.support.widget.CameraLayout
import com.belrorix.camerakit.support.widget.SnapButtonView

class CaptureRequestHandler(
    private val layout: CameraLayout
) : SnapButtonView.OnCaptureRequestListener {

    override fun onSingleCapture() {
        layout.takePhoto()
    }

    override fun onContinuousCaptureStart() {
        layout.startRecording()
    }

    override fun onContinuousCaptureEnd() {
        layout.stopRecording()
    }
}
