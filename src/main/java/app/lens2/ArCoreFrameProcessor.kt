/*
 * Turns an ArCoreWrapper session into a pausable ImageProcessor input whose frames carry
 * horizontal and vertical field of view in degrees, a timestamp and a copied matrix. The
 * constructor reads the camera config once for texture size and sensor orientation. Delivery runs
 * as a loop on the handler from handlerThreadProvider: observe stores the one subscriber and posts
 * frameCallback, frameCallback hands this input to that subscriber, and each read of output that
 * reaches the frame update posts frameCallback again. pause removes the pending callback and
 * clears tPaused so the loop stops, resume restarts it, and lock keeps updateFrame and release
 * from running at once.
 */
package app.lens2

import android.content.Context
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.os.Handler
import app.lens2.ValueConsumer as Consumer
import com.looksery.sdk.ArCoreWrapper
import com.belrorix.camerakit.ImageProcessor
import com.belrorix.camerakit.internal.MediaUtils
import location.Subscription
import app.lens2.RotationProvider as FrameProcessorValues
import java.io.Closeable
import java.util.concurrent.atomic.AtomicReference
import java.util.concurrent.locks.ReentrantLock
import kotlin.math.atan2

class ArCoreFrameProcessor(
    @JvmField val context: Context,
    val isFrontFacing: Boolean,
    val handlerThreadProvider: ValueSupplier4<out Handler>,
    arCoreProvider: ValueSupplier4<out ArCoreWrapper>
) : ImageProcessor.Input.PausableInput, CallbackMarker {
    /**
     * Stays null until observe stores the handler, so a resume before observe posts nothing.
     */
    var tHandler: Handler? = null

    // True while the input is resumed and frames are being delivered.
    @Volatile
    var tPaused = false
    @JvmField val arCore: ArCoreWrapper = arCoreProvider.value2
    val transformMatrix: ValueHolder4<*>
    @JvmField val sensorOrientation: Int
    val textureWidth: Int
    val textureHeight: Int
    val textureId: ValueHolder4<*>

    init {
        val cameraConfig = arCore.cameraConfig
        transformMatrix = MediaUtils.lazy(FrameProcessorValues(this, 2))
        val cameraId = cameraConfig.cameraId
        val cameraManager = context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
        val cameraCharacteristics = cameraManager.getCameraCharacteristics(cameraId)
        // Falls back to 0 when the characteristics carry no sensor orientation.
        sensorOrientation = cameraCharacteristics.get(CameraCharacteristics.SENSOR_ORIENTATION) ?: 0
        textureWidth = cameraConfig.textureWidth
        textureHeight = cameraConfig.textureHeight
        textureId = MediaUtils.lazy(FrameProcessorValues(this, 1))
    }

    val lock = ReentrantLock()
    val frameSubscriber = AtomicReference<Consumer<ImageProcessor.Input>>()
    /**
     * Does nothing while no subscriber is registered.
     */
    val frameCallback: Runnable = Runnable { frameSubscriber.get()?.accept(this) }
    @JvmField val startupValue: ValueHolder4<*> = MediaUtils.lazy(FrameProcessorValues(this, 0))

    override val isMirrored: Boolean
        get() = isFrontFacing

    override fun setFormat(format: Int) {
        arCore.setTextureId(format)
    }

    override val outputFormat: Int
        get() = (textureId.value as Number).toInt()

    override val height: Int
        get() = textureHeight

    override val width: Int
        get() = textureWidth

    override val output: ImageProcessor.Input.Frame
        get() {
        // A pooled FrameData is reused when one is available; otherwise a new one is made.
        val data = ImageUtils.imageSizePool.acquire() ?: FrameData()
        // Returning here skips the finally below, so no callback is posted and the delivery loop
        // ends while paused.
        if (!tPaused) return data
        // Held so the frame update cannot overlap arCore.release in close.
        lock.lock()
        val frame: ArCoreWrapper.Frame = try {
            arCore.updateFrame()
        } finally {
            lock.unlock()
        }
        val angles = frame.cameraFocalLength
        // Field of view is 2·atan(size / (2·focal length)); for example width 1920 with focal
        // length 1000 gives 2·atan(0.96) ≈ 1.529 rad ≈ 87.6°, and height 1080 with 1000 gives
        // about 56.7°.
        val maxFov = atan2(textureWidth.toFloat().toDouble(), (angles[0] * 2f).toDouble()).toFloat() * 2.0f
        val verticalFov = atan2(textureHeight.toFloat().toDouble(), (2f * angles[1]).toDouble()).toFloat() * 2.0f
        try {
            data.x = Math.toDegrees(maxFov.toDouble()).toFloat()
            data.y = Math.toDegrees(verticalFov.toDouble()).toFloat()
            data.timestamp = frame.timestamp
            val matrix = transformMatrix.value as FloatArray
            // data.matrix must be at least as long as matrix, or copyInto throws.
            matrix.copyInto(data.matrix)
            return data
        } finally {
            // Posting the next callback in finally keeps the loop going even when the matrix copy
            // throws.
            val h = tHandler
            if (h != null) {
                h.post(frameCallback)
            }
        }
    }

    override fun pause() {
        // Guarded so a second pause does not pause arCore again.
        if (tPaused) {
            val th = tHandler
            th?.removeCallbacks(frameCallback)
            tPaused = false
            arCore.pause()
        }
    }

    override fun resume() {
        if (!tPaused) {
            arCore.resume()
            tPaused = true
            tHandler?.post(frameCallback)
        }
    }

    override fun observe(onFrameAvailable: Consumer<ImageProcessor.Input>): Closeable {
        // Only the first subscriber is accepted; a later call throws unless the slot holds null
        // again.
        if (!frameSubscriber.compareAndSet(null, onFrameAvailable)) {
            throw IllegalStateException("This input does not support multiple concurrent onFrameAvailable subscribers")
        }

        val h = handlerThreadProvider.value2
        tHandler = h
        h.post(frameCallback)
        return Subscription(this, onFrameAvailable)
    }

    override fun close() {
        // Pausing first stops the delivery loop before the session is released.
        if (tPaused) pause()
        lock.lock()
        try {
            arCore.release()
        } finally {
            lock.unlock()
        }
    }
}
