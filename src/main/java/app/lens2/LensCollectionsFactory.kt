/*
 * Builds the lens collections use case and the collections CTA hint feature. createUseCase reads
 * the CTA timeout flag from configuration as one Boolean, feeds it with the schedulers into
 * StreamOperator and then StreamHolder, and wraps the holder with the analytics handler in
 * CameraLensCallbackImpl. createCollectionsCtaHint fills a CollectionsCtaHintBuilder with a
 * DataStoreHolder, a stream of CtaHintView inflated from a view stub on the feature's UI
 * scheduler, the hide signal and the settings. It then pairs the builder with a use case of the
 * type createUseCase returns.
 */
package app.lens2

import android.content.Context
import app.functions.Scheduling
import androidx.asynclayoutinflater.view.AsyncLayoutInflater
import app.support.withClassKey
import com.rendania.halftime.R
import com.belrorix.camerakit.internal.MediaUtils
import com.belrorix.camerakit.internal.CameraFeature

fun createUseCase(
    lensCollectionRepository: LensCollectionRepository,
    lensRepository: LensRepository,
    lensCore: Observable<LensCore>,
    analyticsEventHandler: NotificationListener,
    configurationRepository: ConfigurationRepository,
    qualifiedSchedulers: SchedulerProvider2
): CameraLensCallback {
    val lensCoreProvider = lensCore.flatMap(SwitchableFunction.FROM_LENS_CORE)
    val reader = MediaUtils.createWith(configurationRepository, null, 1)
    val feature = CameraFeature.LENS_COLLECTIONS_ENABLE_CTA_TIMEOUT
    // Fixed to Boolean, so the when below calls getBoolean.
    val settingType: Class<*> = Boolean::class.javaObjectType
    // The setting is read through the reader method matching its value type.
    val source: Observable<*> = when (settingType) {
        Boolean::class.javaPrimitiveType, Boolean::class.javaObjectType -> reader.getBoolean(feature)
        Int::class.javaPrimitiveType, Int::class.javaObjectType -> reader.getInt(feature)
        Long::class.javaPrimitiveType, Long::class.javaObjectType -> reader.getLong(feature)
        Float::class.javaPrimitiveType, Float::class.javaObjectType -> reader.getFloat(feature)
        Double::class.javaPrimitiveType, Double::class.javaObjectType -> reader.getDouble(feature)
        String::class.java -> reader.getString(feature)
        ByteArray::class.java, Array<Byte>::class.java -> reader.getBytes(feature)
        else -> throw IllegalArgumentException("Unsupported input type: [$settingType]")
    }
    // The feature's default is cast to Boolean and handed to first; the cast throws if the default
    // has another type.
    val ctaTimeoutEnabled = withClassKey(Boolean::class.javaObjectType, 0, source)
        .first(feature.u.u as Boolean)
    val streamOperator = StreamOperator(ObservableFromSingle(ctaTimeoutEnabled), qualifiedSchedulers)
    val streamHolder = StreamHolder(lensCollectionRepository, lensRepository, lensCoreProvider, streamOperator)
    return CameraLensCallbackImpl(streamHolder, analyticsEventHandler)
}

fun createCollectionsCtaHint(
    useCase: CameraLensCallback,
    viewProvider: Observable<ViewState>,
    hideSignal: Observable<Boolean>,
    asyncLayoutInflaterFactory: ExtensionCallback<Context, AsyncLayoutInflater>,
    cameraLifecycle: Observable<LensBaseState>,
    attributedFeature: NamedProject,
    schedulersProvider: Listener4,
    collectionsCtaHintSettings: StateMarker
): SystemCallback<out LensFeature> {
    val dataStoreHolder = DataStoreHolder(asyncLayoutInflaterFactory, cameraLifecycle, attributedFeature, schedulersProvider)
    val builder = CollectionsCtaHintBuilder()
    // The same DataStoreHolder serves as both data store and camera module.
    builder.dataStoreModule = dataStoreHolder
    builder.cameraModule = dataStoreHolder
    // These three values are all set again below before the builder reaches
    // CollectionsCtaHintFeature.
    builder.viewObservable = EmptyObservable.INSTANCE as Observable<CtaHintView>
    builder.hideSignal = builder.viewObservable
    builder.ctaHintSettings = DefaultCtaHintSettings.INSTANCE

    val viewStub = ViewStubInflater.observeViewStub(R.id.lenses_camera_collections_cta_hint_view_stub, viewProvider)
    // These casts throw unless dependencies returns a DataStoreHolder whose schedulers are a
    // DefaultSchedulersProvider.
    val schedulers = (builder.dependencies() as DataStoreHolder).schedulers
    val feature = (builder.dependencies() as DataStoreHolder).appLifecycleHolder
    val featureSchedulers = (schedulers as DefaultSchedulersProvider)
        .forFeature(feature, "CollectionsCtaHintComponent.Builder#attachToViewStub")
    builder.viewObservable = Scheduling.bind(
            featureSchedulers,
            viewStub.flatMapSingle(
                    ViewStubInflater.inflater(
                            R.layout.lenses_collections_cta_hint_view,
                            CtaHintView::class.java,
                            true,
                            (builder.dependencies() as DataStoreHolder).inflaterFactory,
                            false,
                            false,
                            false
                    )
            )
                .subscribeOn(featureSchedulers.ui())
                .flatMap(LensOperator.INFLATED_VIEW)
                .observeOn(featureSchedulers.ui()),
            1
    )
    builder.hideSignal = hideSignal
    builder.ctaHintSettings = collectionsCtaHintSettings
    return CollectionsCtaHintFeature(builder, useCase)
}
