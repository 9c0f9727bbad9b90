/*
 * Default factory that turns a Context into a fused location client through Play services'
 * LocationServices.
 */
package app.location

import android.content.Context
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices

val DefaultFusedClientFactory: (Context) -> FusedLocationProviderClient = { ctx ->
    LocationServices.getFusedLocationProviderClient(ctx)
}
