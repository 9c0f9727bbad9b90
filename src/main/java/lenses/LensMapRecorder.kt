// Missing from the first commit; needed by LensesComponentFactoryCases.kt's createCameraComponent, which gives
// it the lens states map (the one its MappedLensStateResolver reads) and hands it to the
// ObservingLensListTransformer as the callback of the first commit's LensOrderTransformer.
package lenses

import app.lens2.BinaryFunction
import app.lens2.UnitValue

/** Records each enabled lens's label (its name plus " Lens", or empty) under its id in the map. */
class LensMapRecorder(private val lensStates: MutableMap<Any?, Any?>) : BinaryFunction<String, String, UnitValue> {
    override fun apply(lensId: String, label: String): UnitValue {
        lensStates[lensId] = label
        return UnitValue.INSTANCE
    }
}
