// Missing from the first commit; needed by LensesComponentFactoryCases.kt, whose lens core builder
// starts with no URI data handler factories.
package lenses

import app.lens2.TaskSource

/** Gives no URI data handler factories. */
object EmptyLensUriHandlers : TaskSource<Set<Nothing>> {
    override fun invoke(): Set<Nothing> = emptySet()
}
