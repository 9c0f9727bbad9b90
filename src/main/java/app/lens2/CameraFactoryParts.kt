/*
 * Builds camera-side objects for callers: a variant-3 type check, a network status provider wired
 * from system services and a scheduler clock, a token entry from non-blank text, a carousel source
 * gated on a feature flag, and a UTF-8 byte sequence. The only shared state is the variant given
 * at construction. Each factory call builds new objects and keeps nothing between calls.
 */
package app.lens2

import android.content.Context
import android.net.NetworkInfo
import android.net.wifi.WifiManager
import android.telephony.TelephonyManager
import com.belrorix.camerakit.internal.CameraFeature
import com.belrorix.camerakit.internal.MediaUtils
import com.belrorix.camerakit.internal.NetworkReporter
import com.belrorix.camerakit.internal.NetworkStatusManager
import com.belrorix.camerakit.internal.TokenContext
import stream.StreamCasts

/**
 * Moved out of CameraFactory.kt with their lines, so the rest of CameraFactory can
 * compile: these members use names not in the build yet (network status component, Cls, token,
 * carousel-source and byte-sequence types). Callers reach them on a CameraFactory; they go back
 * into CameraFactory once their names exist. This file stays on build/excluded.txt.
 * (toNetworkStatus went back into CameraFactory.)
 */
open class CameraFactoryParts(val variant: Int) {
    // CameraFactory.test's variant-3 branch:
    fun test(o: Any): Boolean {
        // Only variant 3 checks the type; every other variant returns false, even for a Cls.
        return when (variant) {
            3 -> o is Cls
            else -> false
        }
    }

    fun createNetworkStatusProvider(
        context: Context,
        configProvider: LazyProvider<NetworkStatusConfig>?,
        metricsProvider: LazyProvider<NetworkMetrics>?,
        reporterProvider: LazyProvider<NetworkReporter>?,
        schedulersProvider: SchedulersProvider
    ): NetworkStatusProvider {
        // The schedulers provider must be a DefaultSchedulersProvider or the cast throws
        // ClassCastException. The wifi manager is looked up on the application context, while the
        // telephony manager uses the given context; both casts are nullable, so a missing service
        // passes null.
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
            // Null, empty or whitespace-only text gives null, so "  " yields null. " a " is kept
            // untrimmed in the TokenEntry.
            value != null && !value.isBlank() -> TokenEntry(value, tokenContext)
            else -> null
        }
    }

    fun createCarouselSource(
        context: Context,
        configurationRepository: ConfigurationRepository,
        cameraLensSourceUseCase: LensFunction2,
        useDefault: Boolean
    ): EditableSource {
        // When useDefault is true the flag is never read and the disabled source is returned.
        val source: EditableSource = if (useDefault) {
            DisabledSource.INSTANCE
        } else {
            val reader = MediaUtils.createWith(configurationRepository, null, 1)
            val feature = CameraFeature.CAMERA_BROWSE_CAROUSEL_EXPLORER_ENTRY_POINT_ENABLED
            // Picks the reader accessor that matches the flag's value type
            val valueType: Class<*> = Boolean::class.javaObjectType
            // valueType is set to boxed Boolean just above, so this chain reads
            // reader.booleanValue(feature); an unmatched type throws IllegalArgumentException.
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
            val defaultValue = feature.definition.defaultValue as Boolean
            // If the stream yields no value, the flag definition's default is used instead. The
            // cast on the line above throws if that default is not a Boolean.
            val first = typedStream.firstOrDefault(defaultValue)
            val wrapper = SourceWrapper(first)
            val entryFactory = CarouselEntryFactory(context, cameraLensSourceUseCase)
            val mapper = BooleanToSourceMapper(entryFactory, 2)
            // Nothing is built from the flag here: the supplier only holds the wrapped first value
            // and the mapper that owns the carousel entry factory.
            LazyStreamSupplier(wrapper, mapper)
        }
        return source
    }

    fun encodeUtf8(text: String): ByteSequence {
        val lp = ByteSequence(text.toByteArray(TextCharsets.UTF_8))
        // Keeps the original string next to its bytes, so "é" is stored as two bytes with utf8
        // still "é".
        lp.utf8 = text
        return lp
    }

}
