// Names LensesComponentFactoryCases.kt imports from package lenses that are the tree's classes (or their
// shared instances) under other names: each stands here for the class or value it is (and
// CofConfigurationRepository for a call building the tree's LensSource3), so the first commit's import
// lines resolve as they are. (CameraFrame, DefaultMediaPicker and DefaultLensComponent
// name classes not in the build yet: they stand in LensesComponentFactoryPendingNames.kt, which stays on
// build/excluded.txt.)
package lenses

import app.lens2.ContentLensUriHelper
import app.lens2.Defaults
import app.lens2.EmptyNotifier
import app.lens2.EmptyObservable3
import app.lens2.LensSource3
import app.lens2.MapStateSource
import app.lens2.NoOpCloseable
import app.lens2.NoOpListener3
import app.lens2.NoOpTarget
import app.lens2.NullPayloadFactory
import app.lens2.RotationToDegrees
import app.lens2.SerializableRecord
import app.lens2.Singleton

typealias BusinessMetric = app.lens2.LongSupplierBase
typealias CallableSingleValue<T> = app.lens2.DeferredSource<T>
typealias CameraCallback = app.lens2.LensCallback2
typealias CameraLayoutConfiguration = app.lens2.LayoutConfiguration
typealias CameraLifecycleEvent = app.lens2.LensBaseState
typealias CameraThreadPolicies = app.lens2.LensRefHolder
typealias CameraThreadPolicy = app.lens2.SessionSetup
typealias CarouselStyles = app.lens2.CarouselLayoutUtils
typealias CompositeLensListTransformer = app.lens2.ComposedTransform
typealias ConfigDefaults = app.lens2.ConfigListener
typealias ConfigKey = app.lens2.SerializableRecord
typealias ConfigurableBuilder = app.lens2.ProviderFactory
typealias CreatedObservable<T> = app.lens2.SourceObservable2<T>
typealias CustomCarouselView = app.lens2.LensModelConsumer
// DispatchCallback's kind 13 (its (Context, orientation-to-rotation mapper) constructor): the display's
// rotation as the orientation listener reports it. The kind is still in DispatchCallbackCases.java.
typealias DisplayRotationSource = app.lens2.DispatchCallback
typealias DownloadPriorityConsumerAdapter = app.lens2.ConsumerAdapter2
typealias EmptyConsumers = app.lens2.NoOpConsumer
// The lens core's error handler: ErrorMappingConsumer, or DefaultErrorRemapper (NoOpListener3) until set.
typealias ErrorRemapper = app.lens2.EventListener
typealias EventSource<T> = app.lens2.Relay<T>
typealias FallbackGestureHandler = app.lens2.EventFilter
typealias FrameListener = app.lens2.LensListener
typealias Gles20Wrapper = app.lens2.GlErrorChecker
typealias JustSingle<T> = app.lens2.ScalarSingle<T>
typealias LazyProvider<I> = app.lens2.TransformerFactory<I>
typealias LensAssetPolicy = app.lens2.Placeholder8
typealias LensCarousel = app.lens2.LensCarouselPresenter
typealias LensComponentDependencies = app.lens2.Marker19
typealias LensCoreEnvironment = app.lens2.Marker20
typealias LensCoreExtras = app.lens2.Tag8
typealias LensCoreLogger = app.lens2.Marker26
typealias LensDownloadStatusProvider = app.lens2.LensResolver
typealias LensListTransformer = app.lens2.ListConverter
typealias LensLoaderDecorator = app.lens2.TaskDispatcher
typealias LensPrefetchPolicy = app.lens2.ValueSupplier3<*>
typealias LensRepositoryCache = app.lens2.GroupLensRepositoryCache
typealias LensUriDataSource = app.lens2.ActionHandler3

// The first commit's defaults of the lens component's and lens core's builders.
typealias DefaultConfigHolder = app.lens2.LazyHolder3
typealias DefaultLensCoreEnvironment = app.lens2.ComponentProvider4
typealias DefaultLensDownloadStatusProvider = app.lens2.CachedLensStatus

// Shared instances the factory hands over as values.
val CameraEnvironmentDefaults: EmptyNotifier get() = EmptyNotifier.INSTANCE
val CameraSessionDefaults: NoOpTarget get() = NoOpTarget.INSTANCE
val DownloadStatusDefaults: ContentLensUriHelper get() = ContentLensUriHelper.INSTANCE
val EmptyCloseable: NoOpCloseable get() = app.lens2.NoOpCloseable.INSTANCE
val EmptyObservable: app.lens2.Observable<Any> get() = EmptyObservable3.EMPTY
val EmptyResourceResolver: NullPayloadFactory get() = NullPayloadFactory.INSTANCE
val DefaultErrorRemapper: NoOpListener3 get() = NoOpListener3.INSTANCE
val DefaultLensAssetPolicy: app.lens2.EmptyListener get() = Defaults.EMPTY
val DefaultLensCoreExtras: Singleton get() = Singleton.INSTANCE
val DefaultRotationMapper: RotationToDegrees get() = RotationToDegrees.INSTANCE

// The COF configuration's repository, LensSource3 over the stored map provider: defaults gives the map
// (built once by the caller) that pairs each setting with the key it is configured under, and
// LensSource3 reads a setting's key from it.
fun CofConfigurationRepository(
    cofConfigurationMapProvider: MapStateSource,
    defaults: (Any?) -> Map<SerializableRecord, String>
): LensSource3 = LensSource3(cofConfigurationMapProvider) { key -> defaults(key)[key] }
