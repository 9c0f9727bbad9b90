package com.rendania.halftime.imagecapture

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import app.capture.CaptureResult

/**
 * Starts the camera screen by its class name, so the app holds no compile-time reference to it.
 * The screen reads the lens ids from the extras and returns its CaptureResult under EXTRA_RESULT.
 */
class ImageCaptureContract(
    @Suppress("unused") private val captor: ImageCaptor
) : ActivityResultContract<ImageCaptureRequest, CaptureResult>() {

    override fun createIntent(context: Context, input: ImageCaptureRequest): Intent {
        val intent = Intent().setClassName(context, CAMERA_ACTIVITY)
        when (input) {
            is ImageCaptureRequest.Lens -> intent
                .putExtra(EXTRA_LENS_GROUP_ID, input.lensGroupId)
                .putExtra(EXTRA_LENS_ID, input.lensId)
        }
        return intent
    }

    /**
     * A screen closed without a result counts as Done; any other code without one is a failure.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): CaptureResult {
        @Suppress("DEPRECATION")
        return intent?.getParcelableExtra<CaptureResult>(EXTRA_RESULT)
            ?: if (resultCode == Activity.RESULT_CANCELED) {
                CaptureResult.Done
            } else {
                CaptureResult.Failure.Other(IllegalStateException("No capture result, code $resultCode"))
            }
    }

    companion object {
        const val CAMERA_ACTIVITY = "com.belrorix.camerakit.support.app.CameraActivity"
        const val EXTRA_LENS_GROUP_ID = "lensGroupId"
        const val EXTRA_LENS_ID = "lensId"
        const val EXTRA_RESULT = "captureResult"
    }
}
