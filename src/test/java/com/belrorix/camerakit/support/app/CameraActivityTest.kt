package com.belrorix.camerakit.support.app

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.opengl.EGL14
import android.opengl.EGLContext
import android.opengl.EGLDisplay
import android.os.Looper
import android.view.MotionEvent
import android.view.ViewStub
import androidx.test.core.app.ApplicationProvider
import app.capture.CaptureResult
import com.rendania.halftime.imagecapture.ImageCaptorImpl
import com.rendania.halftime.imagecapture.ImageCaptureContract
import com.rendania.halftime.imagecapture.ImageCaptureRequest
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowEGL14

/**
 * Job 6, the SDK's side: the camera screen started with the app's contract builds the session on its
 * camera layout (RunnableTask kind 6) and hands it to the screen, which asks for the lens group; a
 * hold of the capture button records the session processor's output (RunnableTask kind 7,
 * StartRecordingLambda) and returns the video, a photo that comes back returns as an image file, and
 * a refused camera permission as MissingPermissions. (Nothing renders frames under Robolectric, so a
 * tap's snapshot of the processor's output gives no bitmap here.)
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [CameraActivityTest.ReleasingEgl14::class])
class CameraActivityTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val contract = ImageCaptureContract(ImageCaptorImpl())
    private val intent = contract.createIntent(app, ImageCaptureRequest.Lens("group-1", "lens-1"))

    private var controller: ActivityController<CameraActivity>? = null

    // Destroying the screen closes its session (and the session's preview output).
    @After
    fun destroy() {
        controller?.pause()?.stop()?.destroy()
    }

    private fun launch(): CameraActivity = Robolectric.buildActivity(CameraActivity::class.java, intent).also { controller = it }.setup().get()

    private fun start(): CameraActivity {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        val activity = launch()
        idleUntil { activity.session != null && activity.cameraLayout!!.getChildAt(0) !is ViewStub }
        return activity
    }

    private fun idleUntil(condition: () -> Boolean) {
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(20)
        }
    }

    private fun result(activity: Activity) = contract.parseResult(shadowOf(activity).resultCode, shadowOf(activity).resultIntent)

    @Test
    fun theSessionIsBuiltOnTheLayoutAndAHeldButtonReturnsAVideo() {
        val activity = start()
        val layout = activity.cameraLayout!!
        assertFalse(activity.isFinishing)
        assertSame(layout.e0, activity.session)
        assertEquals(setOf("group-1"), layout.b0_3)
        // The session inflated its preview in place of the layout's stub and attached its image
        // processor to the layout's source.
        assertFalse(layout.getChildAt(0) is ViewStub)
        assertNotNull(layout.cameraSession.processorRef.get())

        val button = layout.captureButton
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        Thread.sleep(500)
        button.dispatchTouchEvent(MotionEvent.obtain(0, 2000, MotionEvent.ACTION_UP, 1f, 1f, 0))
        idleUntil { activity.isFinishing }
        val video = result(activity) as CaptureResult.Success.Video
        assertTrue(video.uri.path!!.endsWith(".mp4"))

        // The session closes with the screen: its image processor leaves the layout.
        destroy()
        controller = null
        assertNull(layout.cameraSession.processorRef.get())
    }

    @Test
    fun aPhotoThatComesBackReturnsAsAnImageFile() {
        val activity = start()
        activity.cameraLayout!!.onImageTaken.accept(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888))
        assertTrue(activity.isFinishing)
        val image = result(activity) as CaptureResult.Success.Image
        assertTrue(File(image.uri.path!!).length() > 0)
    }

    @Test
    fun aRefusedCameraPermissionReturnsMissingPermissions() {
        val activity = launch()
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO), request.requestedPermissions.toList())
        @Suppress("DEPRECATION")
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED))
        assertTrue(result(activity) is CaptureResult.Failure.MissingPermissions)
    }

    /**
     * Robolectric's EGL14 makes a context but leaves destroying it and releasing the thread unshadowed
     * (they fail); the layout's device probe makes one and releases it, as a device does.
     */
    @Implements(EGL14::class)
    class ReleasingEgl14 : ShadowEGL14() {
        companion object {
            @JvmStatic
            @Implementation
            fun eglDestroyContext(display: EGLDisplay, context: EGLContext): Boolean = true

            @JvmStatic
            @Implementation
            fun eglReleaseThread(): Boolean = true
        }
    }
}
