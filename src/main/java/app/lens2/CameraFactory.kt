package app.lens2

import android.content.Context
import android.net.NetworkInfo
import android.net.wifi.WifiManager
import android.telephony.TelephonyManager
import android.view.View
import android.widget.FrameLayout
import com.belrorix.camerakit.internal.CameraFeature
import com.belrorix.camerakit.internal.MediaUtils
import com.belrorix.camerakit.internal.NetworkReporter
import com.belrorix.camerakit.internal.NetworkStatusManager
import com.belrorix.camerakit.internal.TokenContext
import com.belrorix.lenses.camera.startbutton.DefaultStartButtonView
import java.util.concurrent.ConcurrentHashMap
import stream.StreamCasts

/**
 * The variant number picks the behaviour of construct, isExpectedType and the other interface
 * methods, so one class serves several roles.
 */
open class CameraFactory(val variant: Int) : ItemPredicate<Any>, LensEventListener, ValueSupplier2<Any?>, Combiner<Any?, Any?, Any?>, TriFunction<Any?, Any?, Any?, Any?> {
    override fun get2(): Any {
        return when (variant) {
            // Variant 11 gives a concurrent map, which InstanceFactory uses for ConcurrentMap
            // targets; every other variant gives an insertion-ordered LinkedHashMap.
            11 -> ConcurrentHashMap<Any, Any>()
            else -> LinkedHashMap<Any, Any>()
        }
    }

    fun createNetworkStatusProvider(
        context: Context,
        configProvider: LazyProvider<NetworkStatusConfig>?,
        metricsProvider: LazyProvider<NetworkMetrics>?,
        reporterProvider: LazyProvider<NetworkReporter>?,
        schedulersProvider: SchedulersProvider
    ): NetworkStatusProvider {
        return NetworkStatusManager(
            context,
            DefaultNetworkSettings.INSTANCE,
            configProvider,
            SharedValueHolder.getShared(),
            metricsProvider,
            reporterProvider,
            (schedulersProvider as DefaultSchedulersProvider).subscribeFeature(SchedulerFeature.NETWORK, "NetworkStatusManager").clock(),
            context.getApplicationContext().getSystemService("wifi") as WifiManager?,
            context.getSystemService("phone") as TelephonyManager?,
            DefaultNetworkCallbacks.INSTANCE
        )
    }

    fun createTokenIfValid(value: String?, tokenContext: TokenContext?): TokenEntry? {
        return when {
            // A null, empty or blank value yields null rather than an entry.
            value != null && !value.isBlank() -> TokenEntry(value, tokenContext)
            else -> null
        }
    }

    override fun test(o: Any): Boolean {
        return when (variant) {
            // Variant 3 accepts Cls, 19 accepts SessionEvent, and every other variant accepts
            // CoreEvent.
            3 -> o is Cls
            19 -> o is SessionEvent
            else -> o is CoreEvent
        }
    }

    fun createCarouselSource(
        context: Context,
        configurationRepository: ConfigurationRepository,
        cameraLensSourceUseCase: CameraLensSourceUseCase,
        useDefault: Boolean
    ): EditableSource {
        val source: EditableSource = if (useDefault) {
            // The configuration is never read when useDefault is set.
            DisabledSource.INSTANCE
        } else {
            val reader = MediaUtils.createWith(configurationRepository, null, 1)
            val feature = CameraFeature.CAMERA_BROWSE_CAROUSEL_EXPLORER_ENTRY_POINT_ENABLED
            // Picks the reader accessor that matches the flag's value type
            val valueType: Class<*> = Boolean::class.javaObjectType
            val stream = if (valueType == Boolean::class.javaPrimitiveType || valueType == Boolean::class.javaObjectType) {
                reader.booleanValue(feature)
            } else if (valueType == Int::class.javaObjectType) {
                reader.intValue(feature)
            } else if (valueType == Long::class.javaPrimitiveType || valueType == Long::class.javaObjectType) {
                reader.longValue(feature)
            } else if (valueType == Float::class.javaPrimitiveType || valueType == Float::class.javaObjectType) {
                reader.floatValue(feature)
            } else if (valueType == Double::class.javaPrimitiveType || valueType == Double::class.javaObjectType) {
                reader.doubleValue(feature)
            } else if (valueType == String::class.java) {
                reader.stringValue(feature)
            } else if (valueType == ByteArray::class.java || valueType == Array<Byte>::class.java) {
                reader.bytesValue(feature)
            } else {
                throw IllegalArgumentException("Unsupported input type: [$valueType]")
            }
            val typedStream = StreamCasts.ofType(Boolean::class.javaObjectType, 0, stream)
            // Throws ClassCastException if the flag's declared default is not a Boolean.
            val defaultValue = feature.definition.defaultValue as Boolean
            // Uses the flag's default if the stream ends without emitting a value.
            val first = typedStream.firstOrDefault(defaultValue)
            val wrapper = SourceWrapper(first)
            val entryFactory = CarouselEntryFactory(context, cameraLensSourceUseCase)
            val mapper = BooleanToSourceMapper(entryFactory, 2)
            LazyStreamSupplier(wrapper, mapper)
        }
        return source
    }

    fun encodeUtf8(text: String): ByteSequence {
        // Stores the source string beside its bytes; for example "é" becomes two bytes.
        val lp = ByteSequence(text.toByteArray(TextCharsets.UTF_8))
        lp.utf8 = text
        return lp
    }

    override fun combine(o1: Any?, o2: Any?): Any? {
        val view = o2 as View
        // o1 must be a DefaultStartButtonView and o2 a View, or the casts throw.
        val layout: FrameLayout = o1 as DefaultStartButtonView
        layout.setOnTouchListener(ClickOrLongPressListener(view, true))
        return layout
    }

    fun toNetworkStatus(networkInfo: OptionalValue<NetworkInfo>): OptionalValue<FeatureFlags> {
        return when {
            // Absence maps to the shared absent instance, not a new wrapper.
            networkInfo.isPresent() -> OptionalValue.of<FeatureFlags>(NetworkInfoBasedNetworkStatus(networkInfo.get()))
            else -> AbsentValue.INSTANCE as OptionalValue<FeatureFlags>
        }
    }

    override fun apply3(o1: Any?, o2: Any?, o3: Any?): Any {
        val providerNotEnabled = o3 as Boolean?
        val bundledModeEnabled = o2 as Boolean?
        return o1 as Boolean && bundledModeEnabled!! && providerNotEnabled!!
    }
}
