// Names LensesComponentFactoryCases.kt imports from package lenses for the lens side of the camera
// component's builder: the tree's shared instances, or small values written from what the slots later
// receive (each slot is replaced further down by the caller's value of that type), so the first
// commit's import lines resolve as they are.
package lenses

import app.lens2.BinaryFunction
import app.lens2.Completable
import app.lens2.ExtensionCallback
import app.lens2.LensProvider
import app.lens2.LensTransformer4
import app.lens2.NoOpWriter
import app.lens2.Observable
import app.lens2.UnitValue
import app.lens2.WithViewObservable

// The callback of the carousel listener's observing transformer (LensMapRecorder): the first commit's
// LensOrderTransformer calls it with each enabled lens's id and label.
typealias LensListCallback = BinaryFunction<String, String, UnitValue>

// The download status provider slot's default: the tree's own default status resolver (the carousel
// builder's and the lens options' default too), which gives every lens the one settled status.
val NoOpLensDownloadStatusProvider: LensTransformer4 get() = LensTransformer4.INSTANCE

/** The mute audio slot's default (later the caller's mute consumer): ignores the muted flag. */
object NoOpMuteAudioConsumer : (Boolean) -> Unit {
    override fun invoke(muted: Boolean) {}
}

/**
 * The lens audio processor slot's default (later the session's DefaultLensAudioProcessor): attaching a lens
 * core's audio processor to it completes at once, and nothing is attached.
 */
object NoOpLensAudioProcessor : ExtensionCallback<Any?, Completable> {
    override fun invoke(p1: Any?): Completable = NoOpWriter.INSTANCE
}

// A caller's carousel view stream as the layout configuration's carousel view: the Java class takes an
// Observable of exactly LensProvider, and the factory's stream is of a LensProvider kind (LensModelConsumer).
@Suppress("UNCHECKED_CAST")
fun ProvidedCarouselView(viewObservable: Observable<out LensProvider>): WithViewObservable =
    WithViewObservable(viewObservable as Observable<LensProvider>)
