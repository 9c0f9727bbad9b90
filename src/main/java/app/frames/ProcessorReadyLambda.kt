/*
 * Once a processor is ready, waits until the session has stored input settings, then processes the
 * captured image with both.
 */
package app.frames

import android.graphics.Bitmap
import androidx.camera.core.ImageProxy
import com.belrorix.camerakit.ImageProcessor

class ProcessorReadyLambda(
    val renderer: CameraSession,
    val image: ImageProxy,
    val consumer: app.lens2.ValueConsumer<Bitmap>
) : (ImageProcessor) -> Unit {
    override fun invoke(processor: ImageProcessor) {
        awaitValue(renderer.inputOptionsRef, ProcessFrameLambda(image, processor, consumer))
    }
}
