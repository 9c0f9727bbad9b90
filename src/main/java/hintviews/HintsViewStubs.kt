// Missing from the first commit; needed by LensesComponentFactoryCases.kt (createCameraComponent), which,
// when the hints configuration gives no view of its own, attaches the hints widget to the hint stub it
// finds in the composite view with this.
package hintviews

import android.view.ViewGroup
import android.view.ViewStub
import app.lens2.IoFunction
import com.rendania.halftime.R

object HintsViewStubs {
    /**
     * The hint stub in the composite view (which holds the camera layout once inflated): the id the
     * camera layout configurations give their hint stub (LayoutConfiguration's hintViewStubIdRes), or
     * null while the composite holds none.
     */
    @JvmField
    val FROM_COMPOSITE: IoFunction<ViewGroup, ViewStub> =
        IoFunction { composite -> composite.findViewById<ViewStub>(R.id.lenses_camera_hint_view_stub) }
}
