/*
 * Builds the tooltip timeout transformer for the carousel AR bar. It reads the timeout setting,
 * keeps only its first value or the feature's default, and passes that as a Flowable in
 * milliseconds to TimedEventSourceProvider with the settings, schedulers, analytics handler and
 * attributed feature.
 */
package app.lens2

import app.support.withClassKey
import com.belrorix.camerakit.internal.MediaUtils
import com.belrorix.camerakit.internal.CameraFeature
import java.util.concurrent.TimeUnit

fun create(configurationRepository: ConfigurationRepository, settings: StateSource, qualifiedSchedulers: SchedulerProvider2, analyticsEventHandler: NotificationListener, attributedFeature: NamedProject): Transformer3 {
    val lensSettings = MediaUtils.createWith(configurationRepository, null, 1)
    val featureName = CameraFeature.LENS_CAROUSEL_AR_BAR_TOOLTIP_TIMEOUT_MILLIS
    // The input type is fixed to boxed Long, so the when below takes only its getLong branch and
    // never reaches the throw.
    val inputType: Class<*> = Long::class.javaObjectType
    val observable: Observable<*> = when {
        inputType == Boolean::class.java || inputType == Boolean::class.javaObjectType -> lensSettings.getBoolean(featureName)
        inputType == Int::class.javaObjectType || inputType == Int::class.javaObjectType -> lensSettings.getInt(featureName)
        inputType == Long::class.java || inputType == Long::class.javaObjectType -> lensSettings.getLong(featureName)
        inputType == Float::class.java || inputType == Float::class.javaObjectType -> lensSettings.getFloat(featureName)
        inputType == Double::class.java || inputType == Double::class.javaObjectType -> lensSettings.getDouble(featureName)
        inputType == String::class.java || inputType == String::class.java -> lensSettings.getString(featureName)
        inputType == ByteArray::class.java || inputType == Array<Byte>::class.java -> lensSettings.getBytes(featureName)
        else -> throw IllegalArgumentException("Unsupported input type: [${inputType}]")
    }
    val typedObservable = withClassKey(Long::class.javaObjectType, 0, observable)
    // The cast throws ClassCastException if the default read for the feature is not a Long.
    val defaultValue = featureName.u.u as Long
    // first(defaultValue) yields exactly one value: the first emitted setting, or the default if
    // the stream completes without emitting. Later changes to the setting are ignored.
    val operator = typedObservable.first(defaultValue)
    val itemHolder = operator.toFlowable()
    return TimedEventSourceProvider(settings, qualifiedSchedulers, analyticsEventHandler, attributedFeature, itemHolder, TimeUnit.MILLISECONDS)
}
