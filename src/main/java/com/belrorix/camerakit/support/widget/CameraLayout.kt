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
}
