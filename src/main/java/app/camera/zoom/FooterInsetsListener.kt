package app.camera.zoom

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import app.zenritor.ZenriTorController

/**
 * Recomputes the detail list's bottom padding whenever the window insets change, since it clears
 * the navigation bar while the giveaway footer is hidden.
 */
class FooterInsetsListener(private val controller: ZenriTorController) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        controller.updateFooterPadding()
        return insets
    }
}
