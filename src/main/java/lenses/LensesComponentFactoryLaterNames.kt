// Names LensesComponentFactoryCases.kt imports from package lenses (M-Z) that are the tree's classes (or
// their shared instances) under other names: each stands here for the class or value it is, so the first
// commit's import lines resolve as they are.
package lenses

import app.lens2.Clock
import app.lens2.EmptyHolder
import app.lens2.NeverMatchFilter
import app.lens2.NoOpEventSink
import app.lens2.SharedConstant
import app.lens2.ViewInsets

typealias MergedLensRepositories = app.lens2.MediaSourceMerger
// The lens repository that answers with the queried repository's lenses as a transformer changes them.
typealias TransformingLensRepository = app.lens2.QueryTransformer
// The carousel view of a layout configuration: a caller's view stream, or the built-in view stub by id.
typealias ProvidedCarouselView = app.lens2.WithViewObservable
typealias StubCarouselView = app.lens2.WithViewStub
// MultiTask2's kind 1 (its (theme, Context) constructor): the inflater of a Context themed with the style.
typealias ThemedInflaterInitializer = app.lens2.MultiTask2
typealias SingleValue<T> = app.lens2.Observable<T>
typealias Startable = app.lens2.ResultSource
typealias TexturedQuadFactory = app.lens2.QuadProgramSource

// Shared instances the factory hands over as values.
val MonotonicClock: Clock get() = Clock.INSTANCE
val NoInsets: ViewInsets get() = ViewInsets.EMPTY
val NoOpAnalyticsEventHandler: NoOpEventSink get() = NoOpEventSink.INSTANCE
val NoOpFallbackGestureHandler: NeverMatchFilter get() = NeverMatchFilter.INSTANCE
val NoOpFrameListener: EmptyHolder get() = EmptyHolder.INSTANCE
val NoOpRenderListener: SharedConstant get() = SharedConstant.INSTANCE

// The plugins part's names: a plugin's provider, their factory, and the lens core's request transformer.
typealias Option<T> = app.lens2.ResultHolder<T>
typealias Options = app.lens2.ResultHolders
typealias StreamTransformer<T, R> = app.lens2.ObservableTransformer<T, R>
// The camera part's names: the camera frame's settings, and the media picker once it is on.
typealias CameraFrame = app.lens2.FrameConfig
typealias DefaultMediaPicker = app.lens2.EnabledMediaPickerConfiguration
