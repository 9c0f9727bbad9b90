package click

import android.view.View
import app.drops.DisplayInfo
import app.drops.Drop
import app.drops.HomeItemBinder
import app.featured.FeaturedItem
import app.zenritor.ComponentItem
import app.zenritor.DetailLink

/**
 * Reports a tap on a row of [HomeItemBinder] to its listener, in the form its view type takes.
 */
class ItemClickListener(private val binder: HomeItemBinder, private val item: Any) : View.OnClickListener {
    @Suppress("UNCHECKED_CAST")
    override fun onClick(view: View) {
        when (binder.viewType) {
            0 -> (binder.listener as (String) -> Unit)((item as Drop.AvailableDrop).id)
            1 -> {
                val info = (item as ComponentItem<*>).component as DisplayInfo.TwitterPrizingDisplayInfo
                (binder.listener as (DetailLink) -> Unit)(DetailLink(info.rulesUrl, false))
            }
            2 -> {
                val info = item as DisplayInfo.SnapDisplayInfo
                (binder.listener as (String, String, String) -> Unit)(info.lensId, info.lensGroupId, info.id)
            }
            else -> (binder.listener as (String) -> Unit)((item as FeaturedItem).id)
        }
    }
}
