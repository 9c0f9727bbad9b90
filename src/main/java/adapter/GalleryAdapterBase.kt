/*
 * Drives a RecyclerView list of GalleryItems whose layout resource also serves as the view type.
 * Each inflated view is paired with the binder the subclass supplies, and all bind, payload-bind
 * and recycle calls on a holder go to that binder. DIFF matches rows by layout and then by id or
 * data class.
 */
package adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.adapter.IdentifiedItem
import chips.FilterChips
import chips.SelectionPayload

/**
 * List adapter over [GalleryItem]s: each item's layout is inflated and handed to the binder that
 * [createViewHolder] makes for it.
 */
abstract class GalleryAdapterBase : ListAdapter<GalleryItem, GalleryAdapterBase.ViewHolder>(DIFF) {

    /**
     * Called once per inflated view, and the returned binder stays with its holder for every later
     * bind and recycle.
     */
    abstract fun createViewHolder(@LayoutRes viewType: Int, view: View): ItemBinder<Any>

    /**
     * Because the view type is a layout id, onCreateViewHolder can inflate viewType directly.
     */
    override fun getItemViewType(position: Int) = getItem(position).layout

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        return ViewHolder(view, createViewHolder(viewType, view))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binder.bind(getItem(position).data, position)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int, payloads: MutableList<Any>) {
        // Binders that do not override bindPayloads fall back to a full bind.
        holder.binder.bindPayloads(getItem(position).data, position, payloads)
    }

    override fun onViewRecycled(holder: ViewHolder) {
        holder.binder.recycle()
    }

    class ViewHolder(view: View, val binder: ItemBinder<Any>) : RecyclerView.ViewHolder(view)

    private object DIFF : DiffUtil.ItemCallback<GalleryItem>() {
        override fun areItemsTheSame(oldItem: GalleryItem, newItem: GalleryItem): Boolean {
            val old = oldItem.data
            val new = newItem.data
            // Data without an id matches on class alone, so two such items with the same layout
            // count as the same row and are then compared by content.
            return oldItem.layout == newItem.layout &&
                if (old is IdentifiedItem && new is IdentifiedItem) old.id == new.id else old.javaClass == new.javaClass
        }

        /**
         * GalleryItem is a data class, so this compares both layout and data.
         */
        override fun areContentsTheSame(oldItem: GalleryItem, newItem: GalleryItem) = oldItem == newItem

        // A filter row whose categories stay the same only moves its checked chip
        override fun getChangePayload(oldItem: GalleryItem, newItem: GalleryItem): Any? {
            val old = oldItem.data
            val new = newItem.data
            return if (old is FilterChips && new is FilterChips && old.options == new.options) SelectionPayload else null
        }
    }
}
