package com.rendania.halftime.imagecapture

sealed class ImageCaptureRequest {
    /**
     * Opens the camera with the lenses of lensGroupId, lensId applied first.
     */
    data class Lens(val lensGroupId: String, val lensId: String) : ImageCaptureRequest()
}
