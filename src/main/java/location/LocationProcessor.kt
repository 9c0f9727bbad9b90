/*
 * Declares a location source that subscribes through a request factory. The factory starts updates
 * at a given interval, delivers possibly null Location values to a consumer and returns a
 * Closeable, or null, to stop them.
 */
package location

import android.location.Location
import app.lens2.ValueConsumer as Consumer
import java.io.Closeable
import java.util.concurrent.TimeUnit

interface LocationProcessor : LocationSource {
    interface LocationRequestFactory {
        data class TrackingRequirements(
            val updateInterval: Long,
            val updateIntervalTimeUnit: TimeUnit
        )

        fun start(
            locationRequirement: TrackingRequirements,
            locationCallback: Consumer<Location?>
        ): Closeable?
    }

    fun subscribe(requestFactory: LocationRequestFactory): Closeable
}
