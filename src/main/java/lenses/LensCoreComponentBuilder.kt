// Missing from the first commit; needed by LensesComponentFactoryCases.kt's createLensCoreComponent
// (j0_2.n), which makes one, gives every slot a default, overrides the caller-driven ones, checks each slot
// against its type (dagger's checkBuilderRequirement) and hands the slots to the lens core (RenderSession).
// Each slot here has the type the function checks it against, with the element types its values show
// (the URI handlers excepted, see there).
package lenses

import app.lens2.NotificationListener
import app.lens2.Observable
import app.lens2.TaskSource
import app.lens2.TrackingConfiguration
import com.belrorix.camerakit.internal.AssetMode
import com.belrorix.camerakit.internal.NativeCrashHandling
import com.belrorix.camerakit.internal.SerializationHelper
import javax.inject.Provider
import nativeloading.LibraryLoader

class LensCoreComponentBuilder {
    var environment: LensCoreEnvironment? = null
    var serializationHelper: SingleValue<SerializationHelper>? = null
    var resourceLoaderProvider: Provider<*>? = null
    var assetLoaderProvider: Provider<*>? = null
    var libraryLoader: LibraryLoader? = null
    var crashHandling: NativeCrashHandling? = null
    var resourceResolver: ResourceResolver? = null
    var errorRemapper: ErrorRemapper? = null
    var analyticsEventHandler: NotificationListener? = null
    // The lens URI handlers as the lens core (RenderSession) takes them and the function's values are: a
    // TaskSource of the handler set (the function checks it against app.lens2.Source, another interface).
    var lensUriHandlers: TaskSource<out Set<*>>? = null
    var extras: LensCoreExtras? = null
    var frameListener: FrameListener? = null
    var fallbackGestureHandler: FallbackGestureHandler? = null
    var renderingEnabled: Boolean? = null
    var audioEnabled: Boolean? = null
    var lensCoreEvents: Observable<*>? = null
    var trackingConfiguration: TrackingConfiguration? = null
    var assetMode: SingleValue<AssetMode>? = null
    var debugOverlayEnabled: Boolean? = null
    var activeWhen: Observable<*>? = null
    var profilingEnabled: Boolean? = null
    var tracingEnabled: Boolean? = null
    var logger: LensCoreLogger? = null
    var renderListener: RenderListener? = null
    var strictModeEnabled: Boolean? = null
    var legacyRenderingEnabled: Boolean? = null
    var processingDisplayRotation: Observable<*>? = null
    var defaultDisplayRotation: Observable<*>? = null
    var frameConsumer: EventConsumer<*>? = null
    var mirroringEnabled: Boolean? = null
}
