/*
 * Binds a FeaturedCarouselItem to a paging carousel with a tab indicator. Construction attaches
 * the adapter, sets page padding, registers the page callback and links the tabs, all once. Each
 * bindItem then replaces the page list, jumps to the selected index and sets tab visibility and
 * accessibility for single or multiple pages.
 */
package app.featured

import androidx.core.view.isVisible
import androidx.viewpager2.widget.ViewPager2
import imageloading.ImageLoader
import adapter.GalleryItem
import adapter.ItemBinder
import app.ui.binding.CarouselBinding
import app.util.setPagesImportantForAccessibility
import app.util.setupPagePadding
import com.google.android.material.tabs.TabLayoutMediator
import com.rendania.halftime.R

class FeaturedCarouselViewHolder(
    private val itemView: CarouselBinding,
    imageLoader: ImageLoader,
    clickListener: (String) -> Unit,
    pageSelectListener: (position: Int) -> Unit,
) : ItemBinder<FeaturedCarouselItem> {
    /**
     * The adapter is created and attached in the property initializer, which runs before init, so
     * the pager already has its adapter when the mediator attaches.
     */
    private val adapter: CarouselDelegate = CarouselDelegate(imageLoader, clickListener).also {
        itemView.viewPager.adapter = it
    }

    init {
        itemView.viewPager.setupPagePadding(itemView.root.resources.getDimension(R.dimen.padding_extra).toInt())
        itemView.viewPager.registerOnPageChangeCallback(PageChangeCallback(pageSelectListener))
        // The tab configuration lambda is empty, so tabs get no text or icons and act only as a
        // position indicator.
        TabLayoutMediator(itemView.tabLayout, itemView.viewPager) { _, _ -> }.attach()
    }

    override fun bindItem(data: FeaturedCarouselItem) {
        adapter.submitList(data.featuredDrops.map { GalleryItem(R.layout.featured_item, it) }, null)
        // Passing false jumps straight to the page without animating.
        itemView.viewPager.setCurrentItem(data.selectedIndex, false)
        // With zero or one drop, the tabs are hidden and the talkback instruction is cleared,
        // since there is nothing to swipe to.
        if (data.featuredDrops.size > 1) {
            itemView.viewPager.contentDescription =
                itemView.viewPager.resources.getString(R.string.gallery_talkback_instruction)
            itemView.tabLayout.isVisible = true
            itemView.viewPager.setPagesImportantForAccessibility(1)
        } else {
            itemView.viewPager.contentDescription = ""
            itemView.tabLayout.isVisible = false
            itemView.viewPager.setPagesImportantForAccessibility(2)
        }
    }

    /**
     * Forwards each selected position to the listener, including changes made by setCurrentItem in
     * bindItem.
     */
    private class PageChangeCallback(private val pageSelectListener: (position: Int) -> Unit) :
        ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            pageSelectListener(position)
        }
    }
}
