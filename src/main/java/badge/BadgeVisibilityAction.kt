package badge

import android.view.View
import com.belrorix.lenses.camera.onboarding.lensbutton.DefaultLensButtonView
import com.rendania.halftime.R

// Missing from the first commit; needed by DefaultLensButtonView, which runs it when its badge starts
// growing (mode 0: the badge shows) and when it has shrunk (mode 1: the badge hides).

/** Shows (mode 0) or hides (mode 1) the badge of a lens button. */
class BadgeVisibilityAction(private val view: DefaultLensButtonView, private val mode: Int) : Runnable {
  override fun run() {
    val badge = view.findViewById<View>(R.id.lenses_camera_button_badge)!!
    badge.visibility = if (mode == 0) View.VISIBLE else View.INVISIBLE
  }
}
