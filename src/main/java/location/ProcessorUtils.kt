// Missing from the first commit; app/frames' StartRecordingLambda and CaptureBitmapLambda need it:
// records a processor's output to a file, or grabs one processed frame as a bitmap.
package location

import android.graphics.Bitmap
import android.graphics.PixelFormat
import android.media.Image
import android.media.ImageReader
import android.media.MediaRecorder
import android.os.Handler
import android.os.HandlerThread
import app.lens2.SurfaceOutput2
import com.belrorix.camerakit.ImageProcessor
import java.io.Closeable
import java.io.File
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

object ProcessorUtils {

    private const val FRAME_RATE = 30
    private const val BITS_PER_PIXEL_FRAME = 0.25f
    private const val CAPTURE_TIMEOUT_SECONDS = 5L

    /**
     * Starts an MPEG-4 recording of the processor's output into [file], with the microphone when
     * [captureAudio]. Closing the result detaches the output and finishes the file.
     */
    @JvmStatic
    fun startRecording(
        processor: ImageProcessor,
        file: File,
        width: Int,
        height: Int,
        captureAudio: Boolean
    ): Closeable {
        val recorder = MediaRecorder()
        try {
            if (captureAudio) {
                recorder.setAudioSource(MediaRecorder.AudioSource.MIC)
            }
            recorder.setVideoSource(MediaRecorder.VideoSource.SURFACE)
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            recorder.setOutputFile(file.absolutePath)
            recorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264)
            recorder.setVideoSize(width, height)
            recorder.setVideoFrameRate(FRAME_RATE)
            recorder.setVideoEncodingBitRate((width * height * FRAME_RATE * BITS_PER_PIXEL_FRAME).toInt())
            if (captureAudio) {
                recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            }
            recorder.prepare()
        } catch (e: Exception) {
            recorder.release()
            throw e
        }
        val output = try {
            processor.attachOutput(surfaceOutput(recorder.surface, ImageProcessor.Output.OutputMode.RECORDING))
        } catch (e: Exception) {
            recorder.release()
            throw e
        }
        try {
            recorder.start()
        } catch (e: Exception) {
            try {
                output.close()
            } finally {
                recorder.release()
            }
            throw e
        }
        return Closeable {
            try {
                output.close()
                recorder.stop()
            } finally {
                recorder.release()
            }
        }
    }

    /**
     * Takes the next frame the processor renders at [width] x [height]; null when none comes
     * within the timeout.
     */
    @JvmStatic
    fun captureBitmap(processor: ImageProcessor, width: Int, height: Int): Bitmap? {
        val reader = ImageReader.newInstance(width, height, PixelFormat.RGBA_8888, 1)
        val thread = HandlerThread("ProcessorUtils").apply { start() }
        val frameReady = CountDownLatch(1)
        reader.setOnImageAvailableListener({ frameReady.countDown() }, Handler(thread.looper))
        val output = processor.attachOutput(surfaceOutput(reader.surface, ImageProcessor.Output.OutputMode.SNAPSHOT))
        try {
            if (!frameReady.await(CAPTURE_TIMEOUT_SECONDS, TimeUnit.SECONDS)) {
                return null
            }
            val image = reader.acquireLatestImage() ?: return null
            try {
                return image.toBitmap()
            } finally {
                image.close()
            }
        } finally {
            output.close()
            reader.close()
            thread.quitSafely()
        }
    }

    private fun surfaceOutput(surface: android.view.Surface, mode: ImageProcessor.Output.OutputMode) =
        SurfaceOutput2(surface, mode, Int.MIN_VALUE) { System.nanoTime() }

    // Rows may be padded past the image width; the padding is cut off.
    private fun Image.toBitmap(): Bitmap {
        val plane = planes[0]
        val bitmap = Bitmap.createBitmap(plane.rowStride / plane.pixelStride, height, Bitmap.Config.ARGB_8888)
        bitmap.copyPixelsFromBuffer(plane.buffer)
        if (bitmap.width == width) {
            return bitmap
        }
        val cropped = Bitmap.createBitmap(bitmap, 0, 0, width, height)
        bitmap.recycle()
        return cropped
    }
}
