// Missing from the first commit; needed by app/camera/ui2/CameraLayoutConfigurator, which hands it
// to the session builder as the hook run on the lenses component's builder: the lenses' views are
// placed in the camera layout. The session keeps the hook in BuilderConfig.startSink, which only the
// left-out DefaultLensesComponent reads, so it doesn't run yet.
package app.camera.ui2

import com.belrorix.camerakit.lenses.LensesComponent
import com.belrorix.camerakit.support.widget.CameraLayout

internal class BuilderConfigurator(
    private val layout: CameraLayout
) : (LensesComponent.Builder) -> Unit {
    override fun invoke(builder: LensesComponent.Builder) {
        builder.setView(layout)
    }
}
