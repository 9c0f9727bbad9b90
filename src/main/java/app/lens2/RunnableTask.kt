package app.lens2

import com.belrorix.camerakit.support.widget.SnapFocusView
import java.util.Objects

/**
 * Runs one of twelve actions chosen by taskId. The constructor is private, and each public
 * constructor fixes the id for its target type, so the casts in run always match.
 */
class RunnableTask private constructor(
    val target: Any,
    val taskId: Int,
) : Runnable {

    /**
     * Ids run from 0 to 11. GMVCameraView takes 0, and DefaultVideoPlayerView's 11 is handled by
     * the else branch.
     */
    constructor(cameraView: UriDataSource) : this(cameraView, 0)
    constructor(snapFocusView: SnapFocusView) : this(snapFocusView, 8)

    override fun run() {
        when (taskId) {
            0 -> {
                val view = target as UriDataSource
                Objects.toString(view.source)
                Objects.toString(view.uri)
                (view.source as BlobStoreReader).close()
            }

            8 -> (target as SnapFocusView).invalidate()
        }
    }
}
