package app.camera.ui2

import com.belrorix.camerakit.support.widget.CameraLayout
import location.BlockConsumer
import location.Session

internal class CameraLayoutConfigurator(
    private val layout: CameraLayout
) : (Session.SessionBuilder) -> Unit {

    /**
     * Copies each processor source from the layout into the session builder.
     */
    override fun invoke(sessionInitialized: Session.SessionBuilder) {
        sessionInitialized.setImageProcessorSource(layout.getImageProcessorSource())
        sessionInitialized.setAudioProcessorSource(layout.getAudioProcessorSource())
        sessionInitialized.setUserProcessorSource(layout.getUserProcessorSource())
        sessionInitialized.setLocationProcessorSource(layout.getLocationProcessorSource())
        sessionInitialized.setSafeRenderAreaProcessorSource(layout.getSafeRenderAreaProcessorSource())
        sessionInitialized.setMediaProcessorSource(layout.getMediaProcessorSource())
        sessionInitialized.setRenderSource(layout.s0)
        sessionInitialized.setCameraSource(layout.S, true)
        // All sources are set before configure runs and before k0 receives the builder.
        sessionInitialized.configure(BlockConsumer(BuilderConfigurator(layout), 0))
        layout.k0(sessionInitialized)
    }
}
