package app.camera.ui2

import app.lens2.NoOpConsumer3
import com.belrorix.camerakit.lenses.LensesComponent
import com.belrorix.camerakit.support.widget.CameraLayout

internal class LensSelectionHandler(
    private val layout: CameraLayout,
    private val component: LensesComponent
) : (List<LensesComponent.c_2>) -> Unit {
    override fun invoke(lenses: List<LensesComponent.c_2>) {
        // Nothing happens when W is null or no lens's a() matches it. The first match goes to L.
        layout.W
            ?.let { id -> lenses.find { it.a() == id } }
            ?.let { lens ->
                component.n0().L(lens, NoOpConsumer3.INSTANCE)
            }
    }
}
