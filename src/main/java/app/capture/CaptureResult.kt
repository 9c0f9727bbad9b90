/*
 * Models the outcome of a capture as a parcelable sealed hierarchy: a success carrying the
 * captured image or video uri, a plain done marker, or a failure wrapping the exception, split
 * into missing-permission, unsupported-device and other causes.
 */
package app.capture

import android.net.Uri
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed interface CaptureResult : Parcelable {
    sealed interface Success : CaptureResult {
        val uri: Uri

        @Parcelize
        data class Image(override val uri: Uri) : Success

        @Parcelize
        data class Video(override val uri: Uri) : Success
    }

    @Parcelize
    object Done : CaptureResult

    sealed class Failure : CaptureResult {
        abstract val exception: Exception

        @Parcelize
        data class Other(override val exception: Exception) : Failure()

        @Parcelize
        data class MissingPermissions(override val exception: Exception) : Failure()

        @Parcelize
        data class DeviceNotSupported(override val exception: Exception) : Failure()
    }
}
