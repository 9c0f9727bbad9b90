package ui

import adapter.GalleryAdapterBase
import adapter.ItemBinder
import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import com.rendania.halftime.R

/**
 * Adapter of the debug menu: every row is a [TextItem] shown in debug_menu_item.
 */
class GalleryAdapter : GalleryAdapterBase() {

    /**
     * A row of a titled value, e.g. the messaging token.
     */
    data class TextItem(@StringRes val title: Int, val text: String?)

    override fun createViewHolder(viewType: Int, view: View): ItemBinder<Any> = TextItemBinder(view)

    private class TextItemBinder(view: View) : ItemBinder<Any> {
        private val title: TextView = view.findViewById(R.id.debug_menu_item_title)!!
        private val value: TextView = view.findViewById(R.id.debug_menu_item_value)!!

        override fun bindItem(item: Any) {
            val textItem = item as TextItem
            title.setText(textItem.title)
            value.text = textItem.text
        }
    }
}
