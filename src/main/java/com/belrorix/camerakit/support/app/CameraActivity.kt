// Missing from the first commit; the app starts it by class name (ImageCaptureContract, with the
// extras lensGroupId and lensId) and app/camera2/LensResultConsumer applies the lens on it. The
// screen is a CameraLayout, which builds the session once attached (RunnableTask kind 6); the
// session's lens repository is then asked for the group, the lens with the id is applied, and the
// photo (a tap) or video (a hold) goes back to the caller as an app.capture.CaptureResult.
package com.belrorix.camerakit.support.app

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.util.Log
import androidx.activity.ComponentActivity
import androidx.core.content.ContextCompat
import app.camera2.LensResultConsumer
import app.capture.CaptureResult
import app.lens2.ValueConsumer
import com.belrorix.camerakit.lenses.LensesComponent
import com.rendania.halftime.imagecapture.ImageCaptureContract.Companion.EXTRA_LENS_GROUP_ID
import com.rendania.halftime.imagecapture.ImageCaptureContract.Companion.EXTRA_LENS_ID
import com.rendania.halftime.imagecapture.ImageCaptureContract.Companion.EXTRA_RESULT
import com.belrorix.camerakit.support.widget.CameraLayout
import location.Session
import java.io.File
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

class CameraActivity : ComponentActivity() {

    // The session the camera layout built, once it is handed out.
    var session: Session? = null
        private set

    var cameraLayout: CameraLayout? = null
        private set

    // Shared with every LensCallback of this screen: the lens is applied once.
    private val appliedLensById = AtomicBoolean(false)

    private var finished = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The microphone is asked for with the camera (StartRecordingLambda records sound only when it
        // is granted); only the camera is needed to go on.
        val missing = arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
            .filter { ContextCompat.checkSelfPermission(this, it) != PackageManager.PERMISSION_GRANTED }
        if (missing.isEmpty()) {
            showCamera()
        } else {
            requestPermissions(missing.toTypedArray(), REQUEST_CAMERA)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode != REQUEST_CAMERA) return
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            showCamera()
        } else {
            finishWith(CaptureResult.Failure.MissingPermissions(SecurityException("Camera permission denied")))
        }
    }

    private fun showCamera() {
        val lensGroupId = intent.getStringExtra(EXTRA_LENS_GROUP_ID)
        val lensId = intent.getStringExtra(EXTRA_LENS_ID)
        val layout = CameraLayout(this)
        layout.b0_3 = setOfNotNull(lensGroupId)
        layout.onError = ValueConsumer { error ->
            when (error) {
                is CameraLayout.Failure.DeviceNotSupported ->
                    finishWith(CaptureResult.Failure.DeviceNotSupported(error))
                is CameraLayout.Failure.Capture ->
                    finishWith(CaptureResult.Failure.Other(error.cause as? Exception ?: error))
                // The session's own errors (the lens service, a lens) are reported and the screen stays.
                else -> Log.w(TAG, "Camera session error", error)
            }
        }
        layout.onImageTaken = ValueConsumer { bitmap -> onImageTaken(bitmap) }
        layout.onVideoTaken = ValueConsumer { file -> finishWith(CaptureResult.Success.Video(Uri.fromFile(file))) }
        layout.h0 = CameraLayout.OnSessionAvailableListener { session -> onSession(session, lensGroupId, lensId, layout) }
        cameraLayout = layout
        setContentView(layout)
    }

    private fun onSession(session: Session, lensGroupId: String?, lensId: String?, layout: CameraLayout) {
        this.session = session
        if (lensGroupId == null) return
        // Each answer of the repository for the group goes through LensResultConsumer to a new
        // LensCallback; the subscription closes with the layout's session.
        val query = LensesComponent.Repository.QueryCriteria.Available(setOf(lensGroupId))
        // LensResultConsumer is a raw ValueConsumer (it casts each value to a Repository.Result).
        @Suppress("UNCHECKED_CAST")
        val consumer = LensResultConsumer(lensId, null, this, session, appliedLensById)
            as ValueConsumer<LensesComponent.Repository.Result>
        layout.d0.add(session.lenses.repository.observeQuery(query, consumer))
    }

    private fun onImageTaken(bitmap: Bitmap) {
        val file = File(File(cacheDir, "camerakit").apply { mkdirs() }, "${UUID.randomUUID()}.jpg")
        try {
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, it) }
        } catch (e: Exception) {
            finishWith(CaptureResult.Failure.Other(e))
            return
        }
        finishWith(CaptureResult.Success.Image(Uri.fromFile(file)))
    }

    private fun finishWith(result: CaptureResult) {
        if (finished) return
        finished = true
        setResult(Activity.RESULT_OK, Intent().putExtra(EXTRA_RESULT, result))
        finish()
    }

    private companion object {
        const val TAG = "CameraActivity"
        const val REQUEST_CAMERA = 1
        const val JPEG_QUALITY = 95

    }
}
