// Missing from the first commit; needed by app/camera2/LensResultConsumer, which hands it each lens
// repository result with a LensCallback: the lenses of a result that has some reach the callback.
package lens

import com.belrorix.camerakit.lenses.LensesComponent
import repository.ResultCallbacks

object LensHandler {

    @JvmStatic
    fun handle(result: LensesComponent.Repository.Result, callback: (List<LensesComponent.LensData>) -> Unit) {
        ResultCallbacks.whenHasLenses(result, callback)
    }
}
