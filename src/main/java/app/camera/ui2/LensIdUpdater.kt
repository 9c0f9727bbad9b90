/*
 * Stores the id of the lens the processor just applied in W, where LensSelectionHandler later
 * looks it up.
 */
package app.camera.ui2

import com.belrorix.camerakit.lenses.LensesComponent
import com.belrorix.camerakit.support.widget.CameraLayout

internal class LensIdUpdater(
    private val layout: CameraLayout
) : (LensesComponent.Processor.ProcessorEvent.Applied) -> Unit {
    override fun invoke(lensApplied: LensesComponent.Processor.ProcessorEvent.Applied) {
        layout.W = lensApplied.lens.id
    }
}
