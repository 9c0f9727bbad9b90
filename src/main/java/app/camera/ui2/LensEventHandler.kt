/*
 * Keeps the layout's remembered lens id in step with processor events. An Applied event stores the
 * applied lens's id through LensIdUpdater, and an IdleEvent clears it through LensClearHandler.
 * Any other event type changes nothing.
 */
package app.camera.ui2

import app.lens2.BooleanHolder
import com.belrorix.camerakit.lenses.LensesComponent
import com.belrorix.camerakit.support.widget.CameraLayout
import location.BlockConsumer

// While the flag is set, one event is skipped and the flag is cleared.
internal class LensEventHandler(
    private val closeLensesCarouselOnEvents: BooleanHolder,
    private val layout: CameraLayout
) : (LensesComponent.Processor.ProcessorEvent) -> Unit {
    override fun invoke(event: LensesComponent.Processor.ProcessorEvent) {
        // A skipped event is dropped whatever its type, so an Applied event arriving then leaves W
        // unchanged.
        when (closeLensesCarouselOnEvents.value) {
            true -> closeLensesCarouselOnEvents.value = false
            false -> {
                val appliedConsumer = BlockConsumer(LensIdUpdater(layout), 11)
                // Both type checks run independently, and an event matches at most one of them.
                if (event is LensesComponent.Processor.ProcessorEvent.Applied) {
                    appliedConsumer.accept(event)
                }
                val idleConsumer = BlockConsumer(LensClearHandler(layout), 2)
                if (event is LensesComponent.Processor.ProcessorEvent.IdleEvent) {
                    idleConsumer.accept(event)
                }
            }
        }
    }
}
