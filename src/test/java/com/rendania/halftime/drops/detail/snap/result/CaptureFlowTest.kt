/*
 * Drives the capture flow on Robolectric: the drop's snap card opens the camera, the camera's
 * result reaches the result screen, and from there the user saves, shares, retakes, or hits the
 * storage-permission path. Every test builds MainActivity against a DropServer. Setup hands the
 * server's base URL to the app through a system property, so the drop data the screens wait for
 * comes from that server. openResult navigates straight to the result screen with fixed arguments,
 * while the first test reaches it through a camera result. idleUntil polls the main looper while
 * background work finishes.
 */
package com.rendania.halftime.drops.detail.snap.result

import android.Manifest
import android.app.Activity
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.provider.MediaStore
import android.provider.Settings
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.startup.InitializationProvider
import app.capture.ActionCaptureResultFragmentSelf
import app.capture.CaptureResult
import app.capture.CaptureResultFragmentArgs
import com.google.firebase.analytics.FirebaseAnalytics
import com.rendania.halftime.MainActivity
import com.rendania.halftime.R
import com.rendania.halftime.imagecapture.ImageCaptureContract
import dropserver.DropServer
import features.FeatureStore
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers

/** Capture with drop 1's lens (job 6, the app's side) and the result screen (job 7). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CaptureFlowTest {
    /**
     * Read when the instance is built, before any test changes it, so the teardown can put back
     * the runner's real SDK level.
     */
    private val sdkInt = Build.VERSION.SDK_INT
    private lateinit var server: DropServer
    private lateinit var activity: MainActivity
    private lateinit var nav: NavController

    @Before
    fun startServer() {
        server = DropServer.start()
        // Set before any activity is built, so the app's drop fetches use this server's URL.
        System.setProperty(FeatureStore.BASE_URL, server.baseUrl())
        // Robolectric starts no content provider: this one starts the process lifecycle, whose
        // resume refreshes the drops.
        Robolectric.setupContentProvider(InitializationProvider::class.java)
    }

    @After
    fun stop() {
        // Puts back the value captured at construction, undoing the lowered SDK level set by the
        // below-Tiramisu test.
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", sdkInt)
        server.close()
        System.clearProperty(FeatureStore.BASE_URL)
    }

    /**
     * Events FirebaseAnalytics has recorded, read below as pairs of event name and parameter
     * bundle.
     */
    private fun analytics() = FirebaseAnalytics.getInstance(activity).loggedEvents

    /**
     * Alternates idling the main looper with short real sleeps so background threads, such as the
     * server fetch, can post their results. 1200 rounds of 25 ms give about 30 seconds of sleeping
     * before it fails with "timed out". The condition is checked only after an idle, so queued
     * main-thread work always runs first.
     */
    private fun idleUntil(condition: () -> Boolean) {
        repeat(1200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(25)
        }
        throw AssertionError("timed out")
    }

    /** Opens the result screen as the detail screen does after a capture. */
    private fun openResult(fromDetail: Boolean = false): File {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        nav = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .navController
        // A real 4×4 JPEG is written so the result screen gets a decodable image file.
        val file = File(activity.cacheDir, "snap.jpg")
        file.outputStream().use {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it)
        }
        // Putting the detail screen of drop "1" under the result screen gives back navigation a
        // place to land. The retake test relies on this to end on the detail screen after the
        // camera is cancelled.
        if (fromDetail) nav.navigate(R.id.zenriTorFragment, Bundle().apply { putString("dropId", "1") })
        // Arguments in order: media URI, MIME type, lens id, lens group id, drop id and component
        // id, the same fields the first test reads back from CaptureResultFragmentArgs.
        val args = ActionCaptureResultFragmentSelf(Uri.fromFile(file), MimeType.IMAGE, "lens-1", "group-1", "1", "105")
            .arguments
        nav.navigate(R.id.captureResultFragment, args)
        // The screen view is reported once the drop has come from the server.
        idleUntil { analytics().any { it.first == "screen_view" && it.second?.getString("screen_name") == "snap preview" } }
        return file
    }

    /**
     * Clicks a view that must exist, then idles the main looper so the click's posted work runs
     * before the caller asserts.
     */
    private fun click(id: Int) {
        activity.requireViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theSnapCardOpensTheCameraWithTheDropsLensAndTheCaptureReachesTheResultScreen() {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        nav = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .navController
        // Opens drop "1" directly; its content list loads from the server, so the snap card
        // appears only later.
        nav.navigate(R.id.zenriTorFragment, Bundle().apply { putString("dropId", "1") })
        var snapButton: View? = null
        // Each pass scrolls to every adapter position and idles so that holder is bound, then
        // takes the first item whose view has a button. A missing list or an empty adapter yields
        // false and the wait goes on.
        idleUntil {
            val list = activity.findViewById<RecyclerView>(R.id.content_recycler) ?: return@idleUntil false
            (0 until (list.adapter?.itemCount ?: 0)).firstNotNullOfOrNull { position ->
                list.scrollToPosition(position)
                shadowOf(Looper.getMainLooper()).idle()
                list.findViewHolderForAdapterPosition(position)?.itemView?.findViewById<View>(R.id.button)
            }.also { snapButton = it } != null
        }
        snapButton!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // The snap card must have started the camera for a result, carrying the lens and lens
        // group of drop 1.
        val camera = shadowOf(activity).nextStartedActivityForResult
        assertEquals(ImageCaptureContract.CAMERA_ACTIVITY, camera.intent.component!!.className)
        assertEquals("group-1", camera.intent.getStringExtra(ImageCaptureContract.EXTRA_LENS_GROUP_ID))
        assertEquals("lens-1", camera.intent.getStringExtra(ImageCaptureContract.EXTRA_LENS_ID))

        // An eight-byte file is enough; the test only checks that its URI arrives at the result
        // screen.
        val photo = Uri.fromFile(File(activity.cacheDir, "photo.jpg").apply { writeBytes(ByteArray(8)) })
        // Feeds the camera's answer back as the activity result: OK, with a
        // CaptureResult.Success.Image holding the photo's URI under EXTRA_RESULT.
        shadowOf(activity).receiveResult(
            camera.intent, Activity.RESULT_OK,
            Intent().putExtra(ImageCaptureContract.EXTRA_RESULT, CaptureResult.Success.Image(photo)))
        shadowOf(Looper.getMainLooper()).idle()
        // A successful capture must navigate to the result screen with the photo's URI and with
        // the lens, group, drop "1" and component "105" carried over from the drop.
        assertEquals(R.id.captureResultFragment, nav.currentDestination!!.id)
        val args = CaptureResultFragmentArgs.fromBundle(nav.currentBackStackEntry!!.arguments!!)
        assertEquals(listOf(photo, MimeType.IMAGE, "lens-1", "group-1", "1", "105"),
            listOf(args.mediaUri, args.mimeType, args.lensId, args.lensGroupId, args.dropId, args.componentId))
    }

    @Test
    fun showsThePhotoSavesItAndReportsItsShare() {
        val file = openResult()
        // MimeType.IMAGE from openResult selects the image preview and hides the video one.
        assertEquals(View.VISIBLE, activity.requireViewById<View>(R.id.image_preview).visibility)
        assertEquals(View.GONE, activity.requireViewById<View>(R.id.video_preview).visibility)

        click(R.id.save_button)
        // At the runner's default SDK level, saving goes to MediaStore with no permission request
        // first.
        assertNull(shadowOf(activity).lastRequestedPermission)
        // Exactly one insert is expected; single() fails on none or several. It must target the
        // images collection on the primary external volume, with a JPEG MIME type, a relative path
        // under Pictures, and the source file's name as title.
        val insert = shadowOf(activity.contentResolver).insertStatements.single()
        assertEquals(MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY), insert.uri)
        assertEquals("image/jpeg", insert.contentValues.getAsString(MediaStore.MediaColumns.MIME_TYPE))
        assertEquals("Pictures/Acme", insert.contentValues.getAsString(MediaStore.MediaColumns.RELATIVE_PATH))
        assertEquals(file.name, insert.contentValues.getAsString(MediaStore.MediaColumns.TITLE))
        // The confirmation toast may come after background work, so it is polled for rather than
        // read at once.
        idleUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(activity.getString(R.string.save_successful), ShadowToast.getTextOfLatestToast())

        click(R.id.share)
        // Sharing goes through a chooser wrapping ACTION_SEND. The stream is a content URI for the
        // cached snap.jpg under the app's files authority, also set as the intent's data, with
        // type image/jpeg.
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        @Suppress("DEPRECATION")
        val stream = share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("content://com.rendania.halftime.files/captures/snap.jpg", stream.toString())
        assertEquals(stream, share.data)
        assertEquals("image/jpeg", share.type)

        // The share sheet fills the app picked into the receiver's pending intent and sends it.
        PendingIntent.getBroadcast(
            activity, 0, Intent(activity, ChooserCallback::class.java),
            PendingIntent.FLAG_NO_CREATE or PendingIntent.FLAG_MUTABLE
        )!!.send(
            activity, 0,
            Intent().putExtra(Intent.EXTRA_CHOSEN_COMPONENT, ComponentName("com.example.chat", "com.example.chat.Share")))
        // The share event is logged only once the callback has run, so it is polled. last{} takes
        // the newest share event, whose method must be the chosen component's package and whose
        // item id must be "Lens".
        idleUntil { analytics().any { it.first == "share" } }
        val shared = analytics().last { it.first == "share" }.second!!
        assertEquals("com.example.chat", shared.getString("method"))
        assertEquals("Lens", shared.getString("item_id"))
    }

    @Test
    fun retakeShowsTheNewCaptureAndClosingTheCameraLeaves() {
        openResult(fromDetail = true)
        // On the result screen the exit button starts the camera again with the same lens and
        // group.
        click(R.id.exit_button)
        val camera = shadowOf(activity).nextStartedActivityForResult
        assertEquals(ImageCaptureContract.CAMERA_ACTIVITY, camera.intent.component!!.className)
        assertEquals("group-1", camera.intent.getStringExtra(ImageCaptureContract.EXTRA_LENS_GROUP_ID))
        assertEquals("lens-1", camera.intent.getStringExtra(ImageCaptureContract.EXTRA_LENS_ID))

        // A Video success replaces the photo: the result screen stays current, its arguments now
        // hold the video URI and the video preview is shown.
        val video = Uri.fromFile(File(activity.cacheDir, "retake.mp4").apply { writeBytes(ByteArray(8)) })
        shadowOf(activity).receiveResult(
            camera.intent, Activity.RESULT_OK,
            Intent().putExtra(ImageCaptureContract.EXTRA_RESULT, CaptureResult.Success.Video(video)))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.captureResultFragment, nav.currentDestination!!.id)
        assertEquals(video, CaptureResultFragmentArgs.fromBundle(nav.currentBackStackEntry!!.arguments!!).mediaUri)
        assertEquals(View.VISIBLE, activity.requireViewById<View>(R.id.video_preview).visibility)

        // A second exit starts the camera again; cancelling it with no data pops the result screen
        // and lands on the detail screen beneath.
        click(R.id.exit_button)
        shadowOf(activity).receiveResult(
            shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_CANCELED, null)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.zenriTorFragment, nav.currentDestination!!.id)
    }

    @Test
    fun belowTiramisuADeniedStoragePermissionLeadsToTheAppSettings() {
        // S_V2 is below Tiramisu, where saving asks for WRITE_EXTERNAL_STORAGE first; the teardown
        // restores the real level.
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", Build.VERSION_CODES.S_V2)
        openResult()
        click(R.id.save_button)
        // The save stops at the permission request, so nothing has been inserted yet.
        val request = shadowOf(activity).lastRequestedPermission
        assertTrue(request.requestedPermissions.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE))
        assertTrue(shadowOf(activity.contentResolver).insertStatements.isEmpty())

        // Answering the request with a denial moves to the permission-denied screen.
        activity.onRequestPermissionsResult(
            request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.permissionDeniedFragment, nav.currentDestination!!.id)

        // Its button opens this app's details page in system settings, addressed by a package:
        // URI. Afterwards the flow is back on the result screen with the no-permissions toast, and
        // still nothing is inserted.
        click(R.id.open_settings)
        val settings = shadowOf(activity).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        assertEquals("package:" + activity.packageName, settings.dataString)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.captureResultFragment, nav.currentDestination!!.id)
        assertEquals(activity.getString(R.string.save_failed_no_permissions), ShadowToast.getTextOfLatestToast())
        assertTrue(shadowOf(activity.contentResolver).insertStatements.isEmpty())
    }
}
