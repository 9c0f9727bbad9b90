package location

import android.view.ViewStub
import app.lens2.ValueConsumer as Consumer
import com.belrorix.camerakit.ImageProcessor
import com.belrorix.camerakit.PromptProcessor
import com.belrorix.camerakit.lenses.LensesComponent
import java.io.Closeable

/**
 * The SDK's session, built by a [SessionBuilder] from the application id and API token (given, or
 * read from the manifest meta-data); closing it releases what it started.
 */
interface Session : Closeable {

    val lenses: LensesComponent

    /** The processor kinds that the builder's sources are attached to. */
    interface Frame : LocationSource

    interface Image : LocationSource

    interface Callbacks : LocationSource

    /**
     * The session's own processor, made once per session: the app's sources attach to it, and it
     * hands each on to the lenses component's processor (the legal prompt to the session's one).
     */
    interface Listener : ImageProcessor, LocationCallbacks, LocationObserver, LocationSettings,
        LocationProcessor, PromptProcessor

    interface State {
        interface Observer<T> : LocationSource
    }

    interface Output {
        interface Result
    }

    interface SessionBuilder {

        fun setFrameSource(value: LocationSourceFactory<Frame>): SessionBuilder

        fun setImageSource(value: LocationSourceFactory<Image>): SessionBuilder

        fun setLensRepository(value: LocationSourceFactory<LocationProcessor>): SessionBuilder

        fun setCameraSource(value: LocationSourceFactory<ImageProcessor>): SessionBuilder

        fun setSessionCallbacks(value: LocationSourceFactory<Callbacks>): SessionBuilder

        fun setOutputSink(value: LocationSourceFactory<State.Observer<Output.Result>>): SessionBuilder

        /** Configures the session's lenses component before it is built. */
        fun setEventSink(eventSink: Consumer<LensesComponent.Builder>?): SessionBuilder

        fun setApiToken(cameraKitApiToken: String?): SessionBuilder

        fun setApplicationId(applicationId: String?): SessionBuilder

        fun setPreviewView(viewStub: ViewStub, lazyInflate: Boolean): SessionBuilder

        fun setErrorHandler(errorHandler: Consumer<Throwable>): SessionBuilder

        fun build(): Session
    }
}
