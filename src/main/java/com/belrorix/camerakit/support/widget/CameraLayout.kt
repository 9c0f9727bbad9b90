// Missing from the first commit; needed by app/camera/ui2's LensIdUpdater, LensClearHandler,
// LensButtonHider and LensEventHandler, which keep the applied lens's id and hide the lens button.
package com.belrorix.camerakit.support.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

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

    // The button that opens the lenses carousel.
    lateinit var lensButton: View

    // Shows where a tap asked the camera to focus; GestureTouchListener hands it single taps.
    lateinit var tapToFocusView: SnapFocusView

    // The gestures GestureTouchListener acts on: all of them unless changed.
    var activeGestureControls: Set<a_2> = a_2.values().toSet()

    // The gestures the layout can act on (GestureTouchListener).
    enum class a_2 {
        CAMERA_FACING_FLIP_BY_DOUBLE_TAP,
        CAMERA_FOCUS_BY_SINGLE_TAP,
        CAMERA_ZOOM_BY_SCALING
    }

    companion object {
        // Read (and not otherwise used) by GestureTouchListener before it handles a touch.
        @JvmField
        val J0: Int = 0
    }
}
