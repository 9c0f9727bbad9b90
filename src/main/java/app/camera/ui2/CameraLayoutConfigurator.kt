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
        // Read as Session.SessionBuilder's methods: the image processor source is its camera source,
        // the render source its error handler, the camera source (a stub, inflated lazily) its preview
        // view, configure its lenses-builder hook. The builder has no slot for the audio, user,
        // location, safe-render-area or media sources, and the layout holds none: those calls stay
        // below as comments.
        sessionInitialized.setCameraSource(layout.getImageProcessorSource())
        // sessionInitialized.setAudioProcessorSource(layout.getAudioProcessorSource())
        // sessionInitialized.setUserProcessorSource(layout.getUserProcessorSource())
        // sessionInitialized.setLocationProcessorSource(layout.getLocationProcessorSource())
        // sessionInitialized.setSafeRenderAreaProcessorSource(layout.getSafeRenderAreaProcessorSource())
        // sessionInitialized.setMediaProcessorSource(layout.getMediaProcessorSource())
        sessionInitialized.setErrorHandler(layout.s0)
        sessionInitialized.setPreviewView(layout.S, true)
        // All sources are set before configure runs and before k0 receives the builder.
        sessionInitialized.setEventSink(BlockConsumer(BuilderConfigurator(layout), 0))
        layout.k0(sessionInitialized)
    }
}
