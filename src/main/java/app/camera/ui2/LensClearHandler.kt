package app.camera.ui2

import com.belrorix.camerakit.lenses.LensesComponent
import com.belrorix.camerakit.support.widget.CameraLayout

internal class LensClearHandler(
    private val layout: CameraLayout
) : (LensesComponent.Processor.b_2.c_2) -> Unit {
    override fun invoke(event: LensesComponent.Processor.b_2.c_2) {
        // Clears W whenever a c_2 event arrives.
        layout.W = null
    }
}
