/*
 * Builds the lens session source: the loading-overlay hiding delay is read as a Long stream, its
 * first value becomes a single-item flowable, and that flowable goes with the lens core stream and
 * the schedulers into OutputsSource2.
 */
package app.lens2

import app.rx.TypedObservables
import com.belrorix.camerakit.internal.MediaUtils
import com.belrorix.camerakit.internal.CameraFeature

object LensSessionFactory {
    fun create(
        lensCore: Observable<LensCore2>,
        configurationRepository: ConfigurationRepository,
        qualifiedSchedulers: SchedulerProvider2
    ): ExtendedSource {
        val configuration = MediaUtils.createWith(configurationRepository, null, 1)
        val hidingDelay = CameraFeature.SNAPPABLE_LOADING_OVERLAY_HIDING_DELAY_SECONDS
        val delays = TypedObservables.castTo(Long::class.javaObjectType, 0, configuration.observeLong(hidingDelay))
        val firstDelay = delays.first(hidingDelay.u.u as Long)
        val itemSource = firstDelay.toFlowable()
        return OutputsSource2(lensCore, itemSource, qualifiedSchedulers)
    }
}
