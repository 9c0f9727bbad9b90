/*
 * Starts fused location updates for one consumer after asking for fine location permission, and
 * returns a Closeable that undoes both. start builds a callback that forwards each result's last
 * location and asks the owner's permission requester. Only when permission is granted does it
 * request high-accuracy updates on the main looper at the required interval. The state it shares
 * with its owner is the weak Context, the lazily built client and the requester.
 */
package app.location

import android.Manifest
import android.location.Location
import app.lens2.ValueConsumer
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import java.io.Closeable
import location.CloseablePair
import location.LocationProcessor.LocationRequestFactory
import location.LocationProcessor.LocationRequestFactory.TrackingRequirements
import app.lens2.NoOpCloseable

class LocationRegistration(
    private val owner: FusedLocationSource
) : LocationRequestFactory {

    override fun start(
        requirements: TrackingRequirements,
        consumer: ValueConsumer<Location?>
    ): Closeable {

        val listener = object : LocationCallback() {
            override fun onLocationResult(result: LocationResult) {

                // Only the newest location in a batch is forwarded; a null one is dropped rather
                // than sent on as null.
                val mostRecent = result.lastLocation

                if (mostRecent != null) {
                    consumer.accept(mostRecent)
                }
            }

            override fun onLocationAvailability(availability: LocationAvailability) {
                /* no-op */
            }
        }

        var updatesRequested = false
        // Stops the location updates delivered to the listener
        val stopUpdates = Closeable { if (updatesRequested || owner.contextRef.get() != null) owner.fusedClient.removeLocationUpdates(listener) }
        // If the Context is already gone, no permission is asked for and a no-op Closeable stands
        // in.
        val closeable = owner.contextRef.get()
            ?.let { ctx ->
                val permissionRequester = owner.permissionRequester
                permissionRequester(
                    ctx,
                    setOf(Manifest.permission.ACCESS_FINE_LOCATION)
                ) { results ->
                    val isGranted = results[Manifest.permission.ACCESS_FINE_LOCATION] == true
                    if (isGranted) {
                        // For example, 5 in TimeUnit.SECONDS gives 5000 ms, which is used as both
                        // the normal and the fastest interval.
                        val interval = requirements.updateIntervalTimeUnit.toMillis(requirements.updateInterval)
                        val request = LocationRequest()
                            .setInterval(interval)
                            .setFastestInterval(interval)
                            .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                        val fusedClient = owner.fusedClient
                        fusedClient.requestLocationUpdates(request, listener, ctx.mainLooper)
                        // This is set inside the permission callback, so it stays false until
                        // access is granted.
                        updatesRequested = true
                    }
                }
            }
            ?: NoOpCloseable.INSTANCE

        // Pairs the permission request's closeable with update removal. Removal is attempted even
        // if updates were never requested, while the Context is still there.
        return CloseablePair(closeable, stopUpdates)
    }
}
