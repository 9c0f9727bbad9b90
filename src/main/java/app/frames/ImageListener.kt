package app.frames

import android.graphics.Bitmap
import app.camera.k0_2
import app.camera.u0_2

class ImageListener(
    val owner: CameraSession,
    val consumer: app.lens2.ValueConsumer<Bitmap>
) : k0_2.i_2() {

    /**
     * Blocks this thread until a processor is set, then waits for input options.
     */
    override fun a(image: u0_2) {
        awaitValue(owner.processorRef, ProcessorReadyLambda(owner, image, consumer))
    }
}
