package com.rendania.halftime.imagecapture

import androidx.activity.result.ActivityResultLauncher

/**
 * Starts the camera screen. The fragment that receives the result registers the launcher in
 * onCreate; capture() goes through it.
 */
interface ImageCaptor {
    var launcher: ActivityResultLauncher<ImageCaptureRequest>

    fun capture(request: ImageCaptureRequest)
}
