/*
 * Connects a location processor to the fused location provider: attach subscribes a
 * LocationRegistration, which reads this object's Context, client and permission requester. The
 * Context is held weakly, and the client is created lazily on first use. attach expects a
 * LocationProcessor, and any other LocationSource fails the cast.
 */
package app.location

import android.content.Context
import app.permission.PermissionRequester
import com.google.android.gms.location.FusedLocationProviderClient
import java.io.Closeable
import java.lang.ref.WeakReference
import location.LocationProcessor
import location.LocationSource
import location.LocationSourceFactory

class FusedLocationSource(
    context: Context,
    val fusedLocationProviderClientFactory: (Context) -> FusedLocationProviderClient = DefaultFusedClientFactory,
    val permissionRequester: (Context, Set<String>, (Map<String, Boolean>) -> Unit) -> Closeable = PermissionRequester
) : LocationSourceFactory<LocationSource> {

    val contextRef = WeakReference(context)

    /**
     * Created once, on first access. It throws IllegalStateException if the Context has been
     * collected by then.
     */
    val fusedClient by lazy {
        val client = contextRef.get()?.let { context -> fusedLocationProviderClientFactory(context) }
        checkNotNull(client) {
            "Unexpected null reference to the provided Context"
        }
    }

    override fun attach(processor: LocationSource): Closeable {
        return (processor as LocationProcessor).subscribe(
            LocationRegistration(
                owner = this
            )
        )
    }
}
