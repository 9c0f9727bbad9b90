// Missing from the first commit; needed by app/camera2/LensResultConsumer, which builds one for each
// lens repository result of the camera screen: the lens asked for (by id, else by name) is applied
// through the session's lenses processor, once, as appliedLensById records.
package com.belrorix.camerakit.support.app

import app.lens2.ValueConsumer
import com.belrorix.camerakit.lenses.LensesComponent
import location.Session
import java.util.concurrent.atomic.AtomicBoolean

class LensCallback(
    private val lensId: String?,
    private val lensName: String?,
    private val activity: CameraActivity,
    private val session: Session,
    private val appliedLensById: AtomicBoolean
) : (List<LensesComponent.LensData>) -> Unit {

    override fun invoke(lenses: List<LensesComponent.LensData>) {
        val lens = lenses.firstOrNull { it.id == lensId }
            ?: lenses.firstOrNull { lensName != null && it.label == lensName }
            ?: return
        // The first result that holds the lens applies it; a later one finds the flag set. A refused
        // apply clears the flag, so the next result tries again.
        if (appliedLensById.compareAndSet(false, true)) {
            activity.runOnUiThread {
                session.lenses.processor.applyLens(lens, ValueConsumer { applied ->
                    if (!applied) appliedLensById.set(false)
                })
            }
        }
    }
}
