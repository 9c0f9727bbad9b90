/*
 * Drives the header intro animation as a chain of Runnables. Each instance runs one numbered step
 * and, through withEndAction, queues the next step when its 500 ms rotation ends. Step 0 tilts the
 * card, then steps 3 and 4 straighten it and mark the intro finished on the host. Step 1 tilts the
 * container and step 2 returns it. Any other step number scrolls the drops list back to the top.
 */
package app.drops

import android.view.animation.AccelerateDecelerateInterpolator
import androidx.recyclerview.widget.LinearLayoutManager

class HeaderAnimationTask(
    private val host: LanyardHeader,
    private val step: Int
) : Runnable {
    override fun run() {
        when (step) {
            // Starting here, the chain 0, 3, 4 takes about 1000 ms before introFinished is set.
            0 -> {
                host.binding.lanyardCard.animate()
                    .rotation(10f)
                    .setInterpolator(AccelerateDecelerateInterpolator())
                    .setDuration(500)
                    .withEndAction(HeaderAnimationTask(host, 3))
                    .start()
            }
            1 -> {
                host.binding.lanyardContainer.animate()
                    .rotation(5f)
                    .setInterpolator(AccelerateDecelerateInterpolator())
                    .setDuration(500)
                    .withEndAction(HeaderAnimationTask(host, 2))
                    .start()
            }

            2 -> {
                host.binding.lanyardContainer.animate()
                    .rotation(0f)
                    .setInterpolator(AccelerateDecelerateInterpolator())
                    .setDuration(500)
                    .start()
            }

            3 -> {
                host.binding.lanyardCard.animate()
                    .rotation(0f)
                    .setInterpolator(AccelerateDecelerateInterpolator())
                    .setDuration(500)
                    .withEndAction(HeaderAnimationTask(host, 4))
                    .start()
            }
            // Runs only from the end action of step 3, so the flags flip once the card is back at
            // 0 degrees.
            4 -> {
                host.introStarted = false
                host.introFinished = true
            }
            else -> {
                // Nothing happens when the list is already at offset 0 or when motionLayout
                // progress is exactly 1f.
                if (host.binding.drops.computeVerticalScrollOffset() > 0 && host.binding.motionLayout.progress != 1f) {
                    (host.binding.drops.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                        0,
                        0
                    )
                } // only scroll the RecyclerView to the top...
            }
        }
    }
}
