// Missing from the first commit; needed by LensesComponentFactoryCases.kt (createCameraComponent), which
// inflates the camera layout into the composite view's camera stub that this finds.
package cameraviews

import android.view.ViewGroup
import android.view.ViewStub
import app.core.ObjectRouter
import app.lens2.IoFunction

object CompositeViewChildren {
    /** The composite view's camera stub (camerakit_lenses_camera_viewstub): ObjectRouter kind 16. */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val CAMERA_VIEW_STUB: IoFunction<ViewGroup, ViewStub> = ObjectRouter.ROUTER_10 as IoFunction<ViewGroup, ViewStub>
}
