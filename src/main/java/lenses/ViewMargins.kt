@file:JvmName("ViewMargins")
@file:Suppress("DEPRECATION")

package lenses

import android.view.View
import app.lens2.CodecUtils

// Missing from the first commit; needed by DefaultLensButtonView, which reads and sets the bottom margin
// of itself and of its badge: the extension form of CodecUtils' margin helpers.

/** The bottom margin of the view's layout params, 0 when they have none. */
val View.bottomMargin: Int
  get() = CodecUtils.marginParams(this)?.bottomMargin ?: 0

/** Sets the bottom margin of the view's layout params (when they have margins) and lays it out again. */
fun View.setBottomMargin(margin: Int) {
  if (bottomMargin != margin) {
    CodecUtils.setBottomMargin(this, margin)
    requestLayout()
  }
}
