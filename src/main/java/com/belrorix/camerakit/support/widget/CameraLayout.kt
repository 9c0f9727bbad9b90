// Missing from the first commit; needed by app/camera/ui2's LensIdUpdater, LensClearHandler,
// LensButtonHider, LensEventHandler and CameraLayoutConfigurator, which keep the applied lens's id,
// hide the lens button and hand the layout's sources to the session builder, and by RunnableTask
// kind 6, which builds the session on this layout once it is attached to a window.
package com.belrorix.camerakit.support.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.PointF
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.Log
import android.util.Size
import android.view.Gravity
import android.view.View
import android.view.ViewStub
import android.widget.FrameLayout
import android.widget.ImageButton
import app.frames.CameraSession
import app.frames.CaptureBitmapLambda
import app.frames.StartRecordingLambda
import app.frames.awaitValue
import app.lens2.RunnableTask
import app.lens2.ValueConsumer
import com.belrorix.camerakit.ImageProcessor
import com.rendania.halftime.R
import location.LocationProcessor
import location.LocationSourceFactory
import location.Session
import java.io.Closeable
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.jvm.internal.Ref

class CameraLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    // The id of the lens last applied (LensIdUpdater); null once the processor is idle (LensClearHandler).
    @JvmField
    var W: String? = null

    // Set once the lenses carousel has been activated (LensButtonHider).
    @JvmField
    var a0: Boolean = false

    // Whether the layout is attached to a window: the session is built (RunnableTask kind 6) only then.
    @JvmField
    var c0: Boolean = false

    // The lens groups whose available lenses the session's repository is asked for (RunnableTask kind 6).
    @JvmField
    var b0_3: Set<String> = emptySet()

    // What the session start subscribed or opened: closed with the session when the layout detaches.
    @JvmField
    val d0: MutableList<Closeable> = CopyOnWriteArrayList()

    // The session built on this layout, once every listener is wired (RunnableTask kind 6).
    @JvmField
    var e0: Session? = null

    // Told the session once it is built.
    @JvmField
    var h0: OnSessionAvailableListener = OnSessionAvailableListener { }

    // Runs last on the session builder (CameraLayoutConfigurator), for the owner's own settings.
    @JvmField
    var k0: (Session.SessionBuilder) -> Unit = { }

    // Where the layout's failures go (the owner sets it): the session's errors and an unsupported device.
    @JvmField
    var onError: ValueConsumer<Throwable> = ValueConsumer { Log.e("CameraLayout", "Camera failure", it) }

    // Hands each failure to onError on the main thread; the session builder's error handler.
    @JvmField
    val s0: ValueConsumer<Throwable> = ValueConsumer { error -> mainHandler.post { onError.accept(error) } }

    // A photo taken (the capture button tapped) and a video recorded (the button held).
    @JvmField
    var onImageTaken: ValueConsumer<Bitmap> = ValueConsumer { }

    @JvmField
    var onVideoTaken: ValueConsumer<File> = ValueConsumer { }

    // The session's preview is inflated here (CameraLayoutConfigurator hands it to setPreviewView).
    @JvmField
    val S: ViewStub = ViewStub(context)

    // Shows where a tap asked the camera to focus; GestureTouchListener hands it single taps.
    val tapToFocusView: SnapFocusView = SnapFocusView(context)

    // The button that opens the lenses carousel.
    val lensButton: View = ImageButton(context)

    val flipFacingButton: View = ImageButton(context)

    // A tap takes a photo, a hold records a video (CaptureRequestHandler).
    val captureButton: SnapButtonView = SnapButtonView(context)

    // The gestures GestureTouchListener acts on: all of them unless changed.
    var activeGestureControls: Set<a_2> = a_2.values().toSet()

    // What the camera input reads: the facing (flipped by a double tap or the flip button), the
    // last focus point (in the preview's unit square) and the zoom ratio (pinch).
    @JvmField
    var facingFront: Boolean = false

    @JvmField
    var focusPoint: PointF? = null

    @JvmField
    var zoomRatio: Float = 1f

    // The session's image processor, once the session attaches the layout's image source; photos and
    // recordings are taken from it (app/frames).
    @JvmField
    val cameraSession: CameraSession = CameraSession(context, File(context.cacheDir, "camerakit").apply { mkdirs() })

    private val mainHandler = Handler(Looper.getMainLooper())
    private val recording = Ref.ObjectRef<Closeable?>()
    private val recordingFile = Ref.ObjectRef<File?>()

    init {
        id = R.id.camerakit_root
        addView(S, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(tapToFocusView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        val density = resources.displayMetrics.density
        val button = (72 * density).toInt()
        val small = (48 * density).toInt()
        val margin = (24 * density).toInt()
        addView(captureButton, LayoutParams(button, button, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL).apply { bottomMargin = margin })
        addView(lensButton, LayoutParams(small, small, Gravity.BOTTOM or Gravity.END).apply { bottomMargin = margin; marginEnd = margin })
        addView(flipFacingButton, LayoutParams(small, small, Gravity.TOP or Gravity.END).apply { topMargin = margin; marginEnd = margin })
        lensButton.visibility = View.GONE
        // Until the session is handed out (C()) a capture has no processor to take it from.
        captureButton.isEnabled = false
    }

    // The gestures the layout can act on (GestureTouchListener).
    enum class a_2 {
        CAMERA_FACING_FLIP_BY_DOUBLE_TAP,
        CAMERA_FOCUS_BY_SINGLE_TAP,
        CAMERA_ZOOM_BY_SCALING
    }

    fun interface OnSessionAvailableListener {
        fun a(session: Session)
    }

    sealed class Failure(message: String, cause: Throwable? = null) : Exception(message, cause) {
        class DeviceNotSupported(message: String) : Failure(message)

        // A photo or a recording failed.
        class Capture(cause: Throwable) : Failure("Capture failed", cause)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        c0 = true
        if (e0 == null) {
            RunnableTask(this).run()
        }
    }

    override fun onDetachedFromWindow() {
        c0 = false
        for (closeable in d0) {
            closeable.close()
        }
        d0.clear()
        // A recording still open (the screen went during a hold) is finished, as a release does.
        stopRecording()
        e0?.close()
        e0 = null
        super.onDetachedFromWindow()
    }

    // After the session is handed out: the lens button shows while lens groups are set and the
    // carousel has not been activated, and the capture button takes input.
    fun C() {
        lensButton.visibility = if (b0_3.isNotEmpty() && !a0) View.VISIBLE else View.GONE
        captureButton.isEnabled = true
    }

    // The session attaches its image processor here; the layout keeps it until the attachment closes.
    fun getImageProcessorSource(): LocationSourceFactory<ImageProcessor> = object : LocationSourceFactory<ImageProcessor> {
        override fun attach(processor: ImageProcessor): Closeable {
            cameraSession.processorRef.set(processor)
            return Closeable { cameraSession.processorRef.compareAndSet(processor, null) }
        }
    }

    // The layout feeds the session no audio, user, location, safe-render-area or media input: each
    // source is the one the session takes when none is set (CameraLayoutConfigurator).
    fun getAudioProcessorSource(): LocationSourceFactory<Session.Frame> = unset()

    fun getUserProcessorSource(): LocationSourceFactory<Session.Callbacks> = unset()

    fun getLocationProcessorSource(): LocationSourceFactory<LocationProcessor> = unset()

    fun getSafeRenderAreaProcessorSource(): LocationSourceFactory<Session.State.Observer<Session.Output.Result>> = unset()

    fun getMediaProcessorSource(): LocationSourceFactory<Session.Image> = unset()

    @Suppress("UNCHECKED_CAST")
    private fun <T> unset(): LocationSourceFactory<T> = LocationSourceFactory.Default as LocationSourceFactory<T>

    fun flipFacing() {
        facingFront = !facingFront
    }

    // A frame of the processor's output at the layout's size goes to onImageTaken (none when no
    // frame is rendered in time).
    fun takePhoto() {
        val size = captureSize()
        cameraSession.executor.execute {
            try {
                awaitValue(cameraSession.processorRef, CaptureBitmapLambda(size, ValueConsumer { bitmap ->
                    mainHandler.post { onImageTaken.accept(bitmap) }
                }))
            } catch (e: Exception) {
                s0.accept(Failure.Capture(e))
            }
        }
    }

    fun startRecording() {
        val size = captureSize()
        cameraSession.executor.execute {
            try {
                awaitValue(cameraSession.processorRef, StartRecordingLambda(cameraSession, recording, size, recordingFile))
            } catch (e: Exception) {
                s0.accept(Failure.Capture(e))
            }
        }
    }

    // Finishes the recording started last and hands its file to onVideoTaken.
    fun stopRecording() {
        cameraSession.executor.execute {
            val closeable = recording.element ?: return@execute
            recording.element = null
            try {
                closeable.close()
                recordingFile.element?.let { file -> mainHandler.post { onVideoTaken.accept(file) } }
            } catch (e: Exception) {
                s0.accept(Failure.Capture(e))
            }
        }
    }

    private fun captureSize() = Size(width.coerceAtLeast(1), height.coerceAtLeast(1))

    companion object {
        // Read (and not otherwise used) by GestureTouchListener before it handles a touch.
        @JvmField
        val J0: Int = 0
    }
}
