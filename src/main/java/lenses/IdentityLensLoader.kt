// Missing from the first commit; needed by LensesComponentFactoryCases.kt, whose camera component
// builder starts with a lens loader that leaves the camera use case as it is (the download-status
// decorator replaces it).
package lenses

import app.lens2.ExtensionCallback
import app.lens2.LensCallback2

/** Gives back the camera use case it is given. */
object IdentityLensLoader : ExtensionCallback<LensCallback2, LensCallback2> {
    override fun invoke(cameraUseCase: LensCallback2): LensCallback2 = cameraUseCase
}
