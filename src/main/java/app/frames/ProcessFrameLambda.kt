package app.frames

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import app.camera.u0_2
import com.belrorix.camerakit.ImageProcessor
import com.belrorix.camerakit.internal.CameraLogger
import app.lens2.ci3
import app.lens2.f0_2
import app.lens2.j81
import app.lens2.jb3
import app.lens2.lj
import app.lens2.q34
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference

class ProcessFrameLambda(
    val image: u0_2,
    val processor: ImageProcessor,
    val consumer: app.lens2.ValueConsumer<Bitmap>
) : (Pair<ImageProcessor.Input, Set<ImageProcessor.Input.Source>>) -> Unit {
    override fun invoke(data: Pair<ImageProcessor.Input, Set<ImageProcessor.Input.Source>>) {
        val (input, previewOutputs) = data
        // The image is closed once its first plane is copied; the decoded bitmap does not depend
        // on it afterwards.
        image.use {
            (image.O()[0] as b0.a_2.a_3).a().run {
                // The buffer is copied into a heap array because decodeByteArray takes a byte
                // array.
                val byteArray = ByteArray(capacity())
                get(byteArray)
                BitmapFactory.decodeByteArray(byteArray, 0, byteArray.size)
            }
        }.apply {
            val validHint = (ImageProcessor.Input.Source.Unspecified in previewOutputs)
            val cleanHint = (ImageProcessor.Input.Source.Fixed in previewOutputs)
            val bitmapOutCallbackRef = AtomicReference<Bitmap?>()
            // The frame gets the latch and reference; the result is read only after the latch
            // opens.
            val waitLatch = CountDownLatch(1)
            val frame = f0_2(this).c(lj(bitmapOutCallbackRef, waitLatch)) as q34
            val programInput = j81(input.width, input.height,
                input.outputFormat, input.isMirrored,
                frame,
                true, 0)
            val inputSource = when {
                // With both options present, both are passed; with neither, jb3.u is used.
                validHint && cleanHint -> ci3.n(
                    ImageProcessor.Input.Source.Unspecified, ImageProcessor.Input.Source.Fixed
                )
                validHint -> ci3.g(ImageProcessor.Input.Source.Unspecified)
                cleanHint -> ci3.g(ImageProcessor.Input.Source.Fixed)
                else -> jb3.u
            }
            val finalBitmap =  processor.attachInputWithOptions(programInput, inputSource).use {
                // Waits at most 10 seconds; on timeout the result is null and the consumer is not
                // called.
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
            finalBitmap?.let(consumer::accept)
        }
    }
}
