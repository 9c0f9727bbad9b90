@file:JvmName("ViewMargins")

package lenses

import android.view.View
import android.view.ViewGroup

// Missing from the first commit; needed by DefaultLensButtonView, which reads and sets the bottom margin
// of itself and of its badge.

/** The bottom margin of the view's layout params, 0 when they have none. */
val View.bottomMargin: Int
  get() = (layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0

/** Sets the bottom margin of the view's layout params (when they have margins) and lays it out again. */
fun View.setBottomMargin(margin: Int) {
  val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
  if (params.bottomMargin != margin) {
    params.bottomMargin = margin
    layoutParams = params
  }
}
