/*
 * Passes each lens repository result, with a new LensSelectionHandler, to
 * ResultCallbacks.whenHasLenses. That handler applies the listed lens whose id matches the
 * layout's W.
 */
package app.camera.ui2

import com.belrorix.camerakit.lenses.LensesComponent
import com.belrorix.camerakit.support.widget.CameraLayout
import repository.ResultCallbacks

internal class LensesAvailableHandler(
    private val layout: CameraLayout,
    private val component: LensesComponent
) : (LensesComponent.Repository.Result) -> Unit {
    override fun invoke(result: LensesComponent.Repository.Result) {
        ResultCallbacks.whenHasLenses(result, LensSelectionHandler(layout, component))
    }
}
