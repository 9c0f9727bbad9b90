/*
 * Starts recording the processor's output at the given size into a new, randomly named MP4 file in
 * the session's output directory. It stores the returned recording handle and the file in the
 * caller's shared references.
 */
package app.frames

import android.Manifest
import android.content.pm.PackageManager
import android.util.Size
import com.belrorix.camerakit.ImageProcessor
import location.ProcessorUtils
import kotlin.jvm.internal.Ref
import java.io.Closeable
import java.io.File
import java.util.UUID

class StartRecordingLambda(
    val renderer: CameraSession,
    val closeableRef: Ref.ObjectRef<Closeable?>,
    val size: Size,
    val fileRef: Ref.ObjectRef<File?>
) : (ImageProcessor) -> Unit {
    override fun invoke(processor: ImageProcessor) {
        val file = File(renderer.outputDir, "${UUID.randomUUID()}.mp4")
        // Audio is requested only when the record-audio permission is currently granted.
        val audioPermissionGranted =
            androidx.core.content.ContextCompat.checkSelfPermission(
                renderer.context, Manifest.permission.RECORD_AUDIO
            ) == PackageManager.PERMISSION_GRANTED
        closeableRef.element = ProcessorUtils.startRecording(
            processor, file, size.width, size.height, audioPermissionGranted
        )
        fileRef.element = file
    }
}
