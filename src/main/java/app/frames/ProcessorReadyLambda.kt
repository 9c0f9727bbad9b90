package app.frames

import android.graphics.Bitmap
import app.camera.u0_2
import com.belrorix.camerakit.ImageProcessor

class ProcessorReadyLambda(
    val renderer: CameraSession,
    val image: u0_2,
    val consumer: app.lens2.ValueConsumer<Bitmap>
) : (ImageProcessor) -> Unit {
    override fun invoke(processor: ImageProcessor) {
        // Processing starts only once both the processor and the input options are available.
        awaitValue(renderer.inputOptionsRef, ProcessFrameLambda(image, processor, consumer))
    }
}
