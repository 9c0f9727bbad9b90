/*
 * Binds a text component row from a ComponentItem whose component must be a TextDisplayInfo;
 * otherwise the casts throw. Content selection binding is passed to the base class first, then
 * title and content are copied, and the divider is hidden only on the bottom item.
 */
package app.zenritor

import androidx.core.view.isVisible
import analytics.ContentSelectionIdentifier
import app.drops.DisplayInfo
import com.rendania.halftime.app.viewholder.BaseViewHolder
import app.ui.binding.ZenriTorBinding

class ZenriTorViewHolder(
    private val binding: ZenriTorBinding,
    contentSelectionClickListener: (ContentSelectionIdentifier) -> Unit
) : BaseViewHolder(binding, contentSelectionClickListener) {

    override fun componentName(): String = "text"

    override fun bind(data: Any) {
        val item = data as ComponentItem<*>
        super.bindContentSelection(item)
        val zenriTor = item.component as DisplayInfo.TextDisplayInfo
        binding.title.text = zenriTor.title
        binding.content.text = zenriTor.content
        binding.divider.isVisible = !item.isBottom
    }
}
