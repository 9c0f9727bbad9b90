package outline

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

/**
 * Clips a view to its bounds with rounded corners of [radius] pixels; with [excludeBottomCorners]
 * only the top corners are rounded.
 */
class OutlineClipProvider(
    private val radius: Float,
    private val excludeBottomCorners: Boolean = false,
) : ViewOutlineProvider() {
    override fun getOutline(view: View, outline: Outline) {
        // The rounded bottom edge is pushed below the view, where the clip cuts it off.
        val bottom = if (excludeBottomCorners) view.height + radius.toInt() else view.height
        outline.setRoundRect(0, 0, view.width, bottom, radius)
    }
}
