/*
 * Waits for the footer's next layout, then pads the list by the footer height minus
 * padding_triple. This is the same value updateFooterPadding applies when the footer is already
 * laid out.
 */
package app.zenritor

import android.view.View
import com.rendania.halftime.R

class FooterLayoutListener(private val controller: ZenriTorController) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // Unregistering first makes this a one-shot listener, so later layouts do not apply the
        // padding again.
        view.removeOnLayoutChangeListener(this)
        val offset = controller.binding.giveawayPersistentFooter.height -
            controller.binding.giveawayPersistentFooter.context.resources.getDimension(R.dimen.padding_triple).toInt()
        controller.applyBottomPadding(offset)
    }
}
