/*
 * On a successful capture, spins until the session's processor is available, then hands it with
 * the image to frame processing.
 */
package app.frames

import android.graphics.Bitmap
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageProxy

class ImageListener(
    val owner: CameraSession,
    val consumer: app.lens2.ValueConsumer<Bitmap>
) : ImageCapture.OnImageCapturedCallback() {

    override fun onCaptureSuccess(image: ImageProxy) {
        awaitValue(owner.processorRef, ProcessorReadyLambda(owner, image, consumer))
    }
}
