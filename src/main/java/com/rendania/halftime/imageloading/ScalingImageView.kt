/*
 * Measures an image view at the offered width, with a height taken from the drawable's aspect
 * ratio; without a drawable it measures normally.
 */
package com.rendania.halftime.imageloading

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class ScalingImageView(context: Context, attrs: AttributeSet) : AppCompatImageView(context, attrs) {
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (drawable == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }
        // Example: a 1200x800 drawable gives 1.5, so 600px of width yields exactly 400px of
        // height.
        val aspectRatio: Float = drawable.intrinsicWidth.toFloat() / drawable.intrinsicHeight
        val width: Int = MeasureSpec.getSize(widthMeasureSpec)
        val height: Int = (width / aspectRatio).toInt()
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY))
    }
}
