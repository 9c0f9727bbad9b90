// Missing from the first commit; needed by app/camera/ui2/LensesAvailableHandler, which hands each
// repository result to a block that runs only when the result carries lenses.
package repository

import com.belrorix.camerakit.lenses.LensesComponent

object ResultCallbacks {

    // Runs block with the lenses of a Some result; a NoneResult runs nothing.
    @JvmStatic
    fun whenHasLenses(
        result: LensesComponent.Repository.Result,
        block: (List<LensesComponent.LensData>) -> Unit
    ) {
        if (result is LensesComponent.Repository.Result.Some) {
            block(result.lenses)
        }
    }
}
