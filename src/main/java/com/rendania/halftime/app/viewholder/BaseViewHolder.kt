package com.rendania.halftime.app.viewholder

import android.view.View
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import adapter.ItemBinder
import analytics.ContentSelectionIdentifier
import app.zenritor.ComponentItem
import com.rendania.halftime.R

/**
 * Base of the detail's component rows: binds the row's external link button, which reports the
 * component as selected content under [componentName].
 */
abstract class BaseViewHolder(
    open val itemView: ViewBinding,
    private val contentSelectionClickListener: (ContentSelectionIdentifier) -> Unit
) : ItemBinder<Any> {

    abstract fun componentName(): String

    abstract fun bind(data: Any)

    override fun bindItem(item: Any) = bind(item)

    /** The button shows only for a component with a link, labelled with the link's text. */
    fun bindContentSelection(item: ComponentItem<*>) {
        val button = itemView.root.findViewById<android.widget.Button>(R.id.external_links_button) ?: return
        val link = item.externalLink
        button.isVisible = link != null
        if (link != null) {
            button.text = link.externalLinkText
            button.setOnClickListener { _: View ->
                contentSelectionClickListener(
                    ContentSelectionIdentifier(componentName(), item.component.title, item.id, link)
                )
            }
        }
    }
}
