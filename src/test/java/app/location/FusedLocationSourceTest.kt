/*
 * Tests FusedLocationSource against a Play services client built as a dynamic proxy. The proxy
 * records the name of each method called and keeps the LocationRequest and LocationCallback from
 * requestLocationUpdates. start() attaches the source to a stub LocationProcessor only to capture
 * the request factory. It then starts tracking at a five-second interval and returns the handle
 * whose close ends it. Permission answers are sent straight to the headless permission fragment,
 * found by tag.
 */
package app.location

import android.Manifest
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
import app.lens2.ValueConsumer
import app.permission.PermissionRequester
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import java.io.Closeable
import java.lang.reflect.Proxy
import java.util.concurrent.TimeUnit
import location.LocationProcessor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The fused location source attached to a location processor: the location permission first, then
 * updates at the interval asked for, the newest fix of each batch passed on, until closed.
 */
@RunWith(RobolectricTestRunner::class)
class FusedLocationSourceTest {
    /**
     * Filled in by the proxy, so a test can check both which client methods ran and in what order.
     */
    private val calls = mutableListOf<String>()
    private var request: LocationRequest? = null
    private var callback: LocationCallback? = null

    /** Play services' client, recording the calls the source makes. */
    private val client = Proxy.newProxyInstance(
        javaClass.classLoader, arrayOf(FusedLocationProviderClient::class.java)
    ) { _, method, args ->
        calls += method.name
        // Both are kept so the test can check the interval and priority asked for, and can push
        // results in through the callback itself.
        if (method.name == "requestLocationUpdates") {
            request = args[0] as LocationRequest
            callback = args[1] as LocationCallback
        }
        // Every proxied method returns null, whatever its declared return type.
        null
    } as FusedLocationProviderClient

    private fun start(context: Context, received: MutableList<Location?>): Closeable {
        var factory: LocationProcessor.LocationRequestFactory? = null
        // The processor's subscribe only keeps the factory the source registers. Its returned
        // Closeable does nothing, so closing the tracking handle is what the tests observe.
        FusedLocationSource(context, { client }).attach(object : LocationProcessor {
            override fun subscribe(requestFactory: LocationProcessor.LocationRequestFactory): Closeable {
                factory = requestFactory
                return Closeable {}
            }
        })
        // Five seconds becomes the 5000 ms interval checked at 472.
        val requirements = LocationProcessor.LocationRequestFactory.TrackingRequirements(5, TimeUnit.SECONDS)
        return factory!!.start(requirements, ValueConsumer { received += it })!!
    }

    @Test
    fun grantedPermissionGivesUpdatesUntilClosed() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // With the permission already granted, updates are requested right away without a dialog.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val received = mutableListOf<Location?>()
        val handle = start(app, received)

        assertEquals(5000L, request!!.interval)
        assertEquals(LocationRequest.PRIORITY_HIGH_ACCURACY, request!!.priority)
        val newest = Location("fused")
        // A batch of two fixes in which the newest is last. Only that one instance should reach
        // the consumer, checked by identity.
        callback!!.onLocationResult(LocationResult.create(listOf(Location("older"), newest)))
        assertSame(newest, received.single())

        handle.close()
        // Closing after updates began adds exactly one removal after the single request.
        assertEquals(listOf("requestLocationUpdates", "removeLocationUpdates"), calls)
    }

    /** Delivers the user's answer to the fine-location request of the headless permission fragment. */
    private fun answerFineLocation(activity: AppCompatActivity, grantResult: Int) {
        val permissions = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)
        // The request code is the permission array's content hash kept to its low 16 bits. For the
        // answer to be accepted it has to match the code the fragment used for this request.
        activity.supportFragmentManager.findFragmentByTag("HeadlessFragmentPermissionRequester")!!
            .onRequestPermissionsResult(permissions.contentHashCode() and 0xFFFF, permissions, intArrayOf(grantResult))
    }

    @Test
    fun deniedPermissionRequestsNoUpdates() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val handle = start(activity, mutableListOf())
        // Runs the pending main-looper work, so the permission request has been made before it is
        // checked.
        shadowOf(Looper.getMainLooper()).idle()
        val permissions = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)
        assertEquals(permissions.toList(), shadowOf(activity).lastRequestedPermission.requestedPermissions.toList())

        // With the permission denied, requestLocationUpdates is never called, so only the removal
        // from close is recorded.
        answerFineLocation(activity, PackageManager.PERMISSION_DENIED)
        handle.close()
        // removal is asked for even though updates never started
        assertEquals(listOf("removeLocationUpdates"), calls)
    }

    @Test
    fun aCallbackClosingItsOwnHandleLeavesTheResultToTheOthers() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val wanted = setOf(Manifest.permission.ACCESS_FINE_LOCATION)
        val received = mutableListOf<Map<String, Boolean>>()
        // Declared before the requester is built, so its callback can close the handle it belongs
        // to.
        var first: Closeable? = null
        first = PermissionRequester(activity, wanted) { received += it; first!!.close() }
        PermissionRequester(activity, wanted) { received += it }
        // Both requesters have to be pending before the single answer is delivered.
        shadowOf(Looper.getMainLooper()).idle()

        answerFineLocation(activity, PackageManager.PERMISSION_GRANTED)
        val granted = mapOf(Manifest.permission.ACCESS_FINE_LOCATION to true)
        // The second requester still gets the result, even though the first closed its handle
        // during the same delivery.
        assertEquals(listOf(granted, granted), received)
    }
}
