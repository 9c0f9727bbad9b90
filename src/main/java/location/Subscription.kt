package location

import app.lens2.ArCoreFrameProcessor
import app.lens2.ValueConsumer
import com.belrorix.camerakit.ImageProcessor
import java.io.Closeable

/**
 * The one frame subscription of an ArCoreFrameProcessor: closing it frees the slot and stops the
 * pending frame callback.
 */
class Subscription(
    val processor: ArCoreFrameProcessor,
    val consumer: ValueConsumer<ImageProcessor.Input>
) : Closeable {
    override fun close() {
        if (processor.frameSubscriber.compareAndSet(consumer, null)) {
            processor.tHandler?.removeCallbacks(processor.frameCallback)
        }
    }
}
