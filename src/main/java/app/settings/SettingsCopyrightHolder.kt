package app.settings

import actions.ActionItem
import actionsheet.ActionSheet
import adapter.ItemBinder
import android.view.View
import app.ui.binding.ContentBinding
import com.rendania.halftime.R

class SettingsCopyrightHolder(private val binding: ContentBinding, private val debugSettingClickListener: () -> Unit) : ItemBinder<Any> {
    override fun bindItem(data: Any) {
        binding.apply {
            title.text = getRoot().context.getString(R.string.settings_copywrite_and_version, "1.3.0", 993)
            // Attach an action sheet to the copyright row that reports to the debug setting listener
            val builder = ActionSheet.Builder(title.parent as View)
            builder.actionButtons.add(ActionItem.Copy)
            builder.actionButtons.add(ActionItem.Share)
            // A new builder and sheet are created on every bind, and the callback ignores whatever
            // argument it receives.
            ActionSheet(builder.view, builder.actionButtons) { debugSettingClickListener() }
        }
    }
}
