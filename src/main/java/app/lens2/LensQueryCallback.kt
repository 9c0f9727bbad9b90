// Missing from the first commit; needed by app/ui/controls/ActionClickListener (kind 11, the camera
// layout's lens button), which asks the repository for the layout's lens groups: the first lens that
// comes back is applied on the component's processor, which opens the lenses.
package app.lens2

import com.belrorix.camerakit.lenses.LensesComponent
import repository.ResultCallbacks

class LensQueryCallback(
    private val lenses: LensesComponent
) : ValueConsumer<LensesComponent.Repository.Result> {

    override fun accept(result: LensesComponent.Repository.Result) {
        ResultCallbacks.whenHasLenses(result) { found ->
            @Suppress("UNCHECKED_CAST")
            lenses.processor.applyLens(found.first(), NoOpConsumer3.BOOLEAN_EVENT as ValueConsumer<Boolean>)
        }
    }
}
