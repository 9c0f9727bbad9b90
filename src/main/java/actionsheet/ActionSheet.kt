package actionsheet

import actions.ActionItem
import android.view.View
import android.widget.PopupMenu

/**
 * A sheet of actions that a long press on [view] opens as a menu anchored to it; choosing an
 * entry hands it to [onAction].
 */
class ActionSheet(view: View, actionButtons: List<ActionItem>, onAction: (ActionItem) -> Unit) {

    init {
        view.setOnLongClickListener {
            val menu = PopupMenu(view.context, view)
            actionButtons.forEachIndexed { index, item -> menu.menu.add(0, index, index, item.title) }
            menu.setOnMenuItemClickListener { menuItem ->
                onAction(actionButtons[menuItem.itemId])
                true
            }
            menu.show()
            true
        }
    }

    class Builder(val view: View) {
        val actionButtons: MutableList<ActionItem> = mutableListOf()
    }
}
