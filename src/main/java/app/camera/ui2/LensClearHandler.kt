/*
 * When the lens processor goes idle, clears the layout's W, the lens id that LensIdUpdater stores.
 */
package app.camera.ui2

import com.belrorix.camerakit.lenses.LensesComponent
import com.belrorix.camerakit.support.widget.CameraLayout

internal class LensClearHandler(
    private val layout: CameraLayout
) : (LensesComponent.Processor.ProcessorEvent.IdleEvent) -> Unit {
    override fun invoke(event: LensesComponent.Processor.ProcessorEvent.IdleEvent) {
        layout.W = null
    }
}
