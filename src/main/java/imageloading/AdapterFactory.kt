package imageloading

import androidx.recyclerview.widget.RecyclerView

/** Builds, for a list's items, the scroll listener that preloads their images ahead of scrolling. */
interface AdapterFactory {
    fun create(items: List<*>): RecyclerView.OnScrollListener
}
