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
        // view, configure its lenses-builder hook. The six sources go to BuilderConfig's six source
        // slots: image to imageProcessor, location to lensProviders (both by type), user to the one
        // typed Object in the first commit (objectProviders). Which of the other three slots takes the
        // audio, safe-render-area and media source cannot be read (r4_2.c, the session's audio source,
        // is written and reads none); they are matched by the builder's names (frame, output, image).
        sessionInitialized.setCameraSource(layout.getImageProcessorSource())
        sessionInitialized.setFrameSource(layout.getAudioProcessorSource())
        sessionInitialized.setSessionCallbacks(layout.getUserProcessorSource())
        sessionInitialized.setLensRepository(layout.getLocationProcessorSource())
        sessionInitialized.setOutputSink(layout.getSafeRenderAreaProcessorSource())
        sessionInitialized.setImageSource(layout.getMediaProcessorSource())
        sessionInitialized.setErrorHandler(layout.s0)
        sessionInitialized.setPreviewView(layout.S, true)
        // All sources are set before configure runs and before k0 receives the builder.
        sessionInitialized.setEventSink(BlockConsumer(BuilderConfigurator(layout), 0))
        layout.k0(sessionInitialized)
    }
}
