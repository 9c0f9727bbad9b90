package app.camera.ui2

import app.lens2.NoOpConsumer3
import com.belrorix.camerakit.lenses.LensesComponent
import com.belrorix.camerakit.support.widget.CameraLayout

internal class LensSelectionHandler(
    private val layout: CameraLayout,
    private val component: LensesComponent
) : (List<LensesComponent.LensData>) -> Unit {
    override fun invoke(lenses: List<LensesComponent.LensData>) {
        // Nothing happens when W is null or no lens's id matches it. The first match goes to applyLens.
        layout.W
            ?.let { id -> lenses.find { it.id == id } }
            ?.let { lens ->
                @Suppress("UNCHECKED_CAST")
                component.processor.applyLens(lens, NoOpConsumer3.BOOLEAN_EVENT as app.lens2.ValueConsumer<Boolean>)
            }
    }
}
