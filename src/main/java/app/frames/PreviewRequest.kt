/*
 * Pairs the requested camera facing with the input source options.
 */
package app.frames

import com.belrorix.camerakit.ImageProcessor

data class PreviewRequest(
    val facingFront: Boolean,
    val inputOptions: Set<ImageProcessor.Input.Source>
)
