/*
 * Captures a bitmap of the given width and height from a processor and passes it to the consumer;
 * a null capture is skipped.
 */
package app.frames

import android.graphics.Bitmap
import android.util.Size
import com.belrorix.camerakit.ImageProcessor
import location.ProcessorUtils

class CaptureBitmapLambda(
    val size: Size,
    val consumer: app.lens2.ValueConsumer<Bitmap>
) : (ImageProcessor) -> Unit {
    override fun invoke(processor: ImageProcessor) {
        ProcessorUtils.captureBitmap(processor, size.width, size.height)?.let { consumer.accept(it) }
    }
}
