// Missing from the first commit; needed by app/lens2/RunnableTask (kind 6): the camera layout's flip
// button flips the camera facing.
package app.listeners

import android.view.View
import com.belrorix.camerakit.support.widget.CameraLayout

class FlipFacingClickListener(
    private val layout: CameraLayout
) : View.OnClickListener {

    override fun onClick(view: View) {
        layout.flipFacing()
    }
}
