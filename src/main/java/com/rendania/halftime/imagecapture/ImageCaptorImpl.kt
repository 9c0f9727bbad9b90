/*
 * Forwards each capture request to whatever launcher a fragment last assigned. That launcher is
 * the class's only state.
 */
package com.rendania.halftime.imagecapture

import androidx.activity.result.ActivityResultLauncher
import javax.inject.Inject

class ImageCaptorImpl @Inject constructor() : ImageCaptor {

    /**
     * Capturing before a launcher is registered throws UninitializedPropertyAccessException.
     */
    override lateinit var launcher: ActivityResultLauncher<ImageCaptureRequest>

    override fun capture(request: ImageCaptureRequest) {
        launcher.launch(request)
    }
}
