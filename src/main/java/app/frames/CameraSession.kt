// Missing from the first commit; needed by app/frames' AssignProcessorLambda, ImageListener,
// ProcessorReadyLambda and StartRecordingLambda, which read these references and fields.
package app.frames

import android.content.Context
import com.belrorix.camerakit.ImageProcessor
import java.io.Closeable
import java.io.File
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future
import java.util.concurrent.atomic.AtomicReference

class CameraSession(
    val context: Context,
    // Recordings are written here (StartRecordingLambda).
    val outputDir: File
) {
    // The processor once one is set; ImageListener waits on it.
    val processorRef = AtomicReference<ImageProcessor?>()

    // The open input attachment; AssignProcessorLambda swaps it and closes the previous one.
    val attachmentRef = AtomicReference<Closeable?>()

    // The input and its sources last attached; ProcessorReadyLambda waits on it.
    val inputOptionsRef =
        AtomicReference<Pair<ImageProcessor.Input, Set<ImageProcessor.Input.Source>>?>()

    // Stopping a recording runs here, one at a time; a newer stop cancels the one still pending
    // (CloseableTask3 kind 2, as ArCoreInputManager does with its input executor).
    @JvmField
    val executor: ExecutorService = Executors.newSingleThreadExecutor()

    @JvmField
    val pendingTask = AtomicReference<Future<*>?>()
}
