/*
 * Decodes a captured image to a bitmap and feeds it once to the processor as a single-frame input
 * built from the stored input settings. It then hands the result on. The result is read from a
 * reference once a latch given to the frame's callback is released.
 */
package app.frames

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.camera.core.ImageProxy
import com.belrorix.camerakit.ImageProcessor
import com.belrorix.camerakit.internal.CameraLogger
import app.lens2.BitmapLatch
import app.lens2.SingleFrameInput
import lenscore.BitmapWithCallback
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference

class ProcessFrameLambda(
    val image: ImageProxy,
    val processor: ImageProcessor,
    val consumer: app.lens2.ValueConsumer<Bitmap>
) : (Pair<ImageProcessor.Input, Set<ImageProcessor.Input.Source>>) -> Unit {
    override fun invoke(data: Pair<ImageProcessor.Input, Set<ImageProcessor.Input.Source>>) {
        val (input, previewOutputs) = data
        // Copies the whole first plane into an array and decodes it, closing the image proxy
        // afterwards whether or not decoding succeeds.
        image.use {
            image.planes[0].buffer.run {
                val byteArray = ByteArray(capacity())
                get(byteArray)
                BitmapFactory.decodeByteArray(byteArray, 0, byteArray.size)
            }
        }.apply {
            val validHint = (ImageProcessor.Input.Source.Unspecified in previewOutputs)
            val cleanHint = (ImageProcessor.Input.Source.Fixed in previewOutputs)
            val bitmapOutCallbackRef = AtomicReference<Bitmap?>()
            val waitLatch = CountDownLatch(1)
            val frame = BitmapWithCallback(this, BitmapLatch(bitmapOutCallbackRef, waitLatch))
            val programInput = SingleFrameInput(input.width, input.height,
                input.outputFormat, input.isMirrored,
                frame,
                true, 0)
            // Rebuilds the options from the two flags, so only Unspecified and Fixed can survive;
            // any other source in the stored set is dropped.
            val inputSource = when {
                validHint && cleanHint -> setOf(
                    ImageProcessor.Input.Source.Unspecified, ImageProcessor.Input.Source.Fixed
                )
                validHint -> setOf(ImageProcessor.Input.Source.Unspecified)
                cleanHint -> setOf(ImageProcessor.Input.Source.Fixed)
                else -> emptySet()
            }
            // The attachment stays open only while waiting; a timeout after ten seconds logs and
            // yields null, so nothing reaches the consumer.
            val finalBitmap =  processor.attachInputWithOptions(programInput, inputSource).use {
                if (waitLatch.await(10, TimeUnit.SECONDS)) {
                    bitmapOutCallbackRef.get()
                } else {
                    CameraLogger.INSTANCE.debug("ImageProcessorsInternal")
                    null
                }
            }
            // recycle only if another bitmap was provided
            if (finalBitmap != this) {
                this.recycle()
            }
            // A null result after a timeout differs from the decoded bitmap, so that bitmap is
            // recycled and the consumer gets nothing.
            finalBitmap?.let(consumer::accept)
        }
    }
}
