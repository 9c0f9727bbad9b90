// Missing from the first commit; needed by app/camera/ui2's FocusTapListener, which records the
// tap, asks the listener to focus there and posts H; RunnableTask (kind 8) redraws this view, and
// kind 6 sets its focus request listener.
package com.belrorix.camerakit.support.widget

import android.content.Context
import android.util.AttributeSet
import android.util.Size
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import app.camera.ui2.FocusTapListener

class SnapFocusView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    // Where the last tap landed.
    @JvmField
    var y: Float = 0f

    @JvmField
    var z: Float = 0f

    // When the last tap landed (SystemClock.elapsedRealtime), and whether it is being shown.
    @JvmField
    var A: Long = 0L

    @JvmField
    var B: Boolean = false

    // Posted after each tap: redraws the view.
    @JvmField
    var H: Runnable = Runnable { invalidate() }

    // Told where to focus: the tap's position and the size of the preview.
    @JvmField
    var onFocusRequestListener: OnFocusRequestListener? = null

    // Single taps handed here (GestureTouchListener) reach FocusTapListener, which records them.
    private val tapDetector = GestureDetector(context, FocusTapListener(this))

    override fun onTouchEvent(event: MotionEvent): Boolean = tapDetector.onTouchEvent(event)

    fun setOnFocusRequestListener(listener: OnFocusRequestListener?) {
        onFocusRequestListener = listener
    }

    fun interface OnFocusRequestListener {
        fun b(x: Float, y: Float, previewSize: Size)
    }
}
