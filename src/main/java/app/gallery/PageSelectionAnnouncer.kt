/*
 * Finds the selected page's item view in ViewPager2's internal RecyclerView. If that view is
 * currently bound, it announces the view's content description.
 */
package app.gallery

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

/**
 * Announces the content description of the newly selected page for accessibility.
 */
internal class PageSelectionAnnouncer(private val holder: GalleryViewHolder) :
    ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        val recycler = holder.galleryImages.getChildAt(0) as RecyclerView
        // This is null when the page has no bound view yet, and nothing is announced then.
        val currentItem = recycler.findViewHolderForAdapterPosition(position)?.itemView
        if (currentItem != null) {
            currentItem.announceForAccessibility(currentItem.contentDescription)
        }
    }
}
