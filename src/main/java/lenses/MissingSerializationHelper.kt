// Missing from the first commit; needed by LensesComponentFactoryCases.kt (createLensCoreComponent), which
// sets it as the lens core builder's serialization helper until the helper made from the dependencies'
// supplier replaces it.
package lenses

import app.lens2.LensObserver2
import app.lens2.Observable
import com.belrorix.camerakit.internal.EmptyDisposable
import com.belrorix.camerakit.internal.g8_2

/** The serialization helper that was not set: every subscriber gets an IllegalStateException. */
object MissingSerializationHelper : Observable<g8_2>() {
    override fun subscribeActual(observer: LensObserver2<in g8_2>) {
        EmptyDisposable.error(IllegalStateException("No serialization helper was set"), observer)
    }
}
