package app.gallery

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.doOnLayout
import androidx.core.view.isGone
import com.google.android.material.tabs.TabLayoutMediator
import com.rendania.halftime.R
import analytics.ContentSelectionIdentifier
import com.rendania.halftime.app.adapter.GalleryItem
import app.zenritor.ComponentItem
import com.rendania.halftime.app.extensions.setChildOverScrollMode
import com.rendania.halftime.app.extensions.setPagePadding
import app.ui.binding.FilterBarBinding
import com.rendania.halftime.app.viewholder.BaseViewHolder
import imageloading.ImageLoader
import imageloading.ImageRequest

class GalleryViewHolder(
    override val itemView: FilterBarBinding,
    imageLoader: ImageLoader,
    contentSelectionClickListener: (ContentSelectionIdentifier) -> Unit,
) : BaseViewHolder(itemView, contentSelectionClickListener) {

    private val adapter = GalleryAdapter(imageLoader)

    /**
     * Inset applied on each side of a page; the aspect ratio subtracts it twice from the pager
     * width.
     */
    private val padding = itemView.root.resources.getDimension(R.dimen.padding_extra).toInt()

    init {
        itemView.galleryImages.adapter = adapter
        itemView.galleryImages.setPagePadding(padding)
        itemView.galleryImages.registerOnPageChangeCallback(PageSelectionAnnouncer(this))
        // The tabs serve only as page indicators, so the configuration callback leaves each tab
        // unchanged.
        TabLayoutMediator(itemView.tabLayout, itemView.galleryImages) { _, _ -> }.attach()
    }

    override fun bind(data: Any) {
        // Throws ClassCastException if handed anything other than a ComponentItem.
        data as ComponentItem
        super.bindContentSelection(data)
        // Set the desired aspect ratio (width:height) for the view so that the
        // height is tall enough for the image with the largest height-to-width
        // ratio.
        itemView.root.doOnLayout {

            val desiredNonPillHeightToWidthRatio = buildAspectRatio(
                holder = this,
                imageRequests = data.items
            )

            (itemView.galleryImages.layoutParams as ConstraintLayout.LayoutParams).dimensionRatio =
                desiredNonPillHeightToWidthRatio
        }
        itemView.icon.text = data.component.title
        itemView.label.text = data.component.description

        adapter.submitList(data.component.images.map {
            GalleryItem(
                layout = R.layout.gallery_image_item,
                data = it
            )
        }, null)
        // Galleries with several images show the tab indicator, the swipe instruction and
        // overscroll; a single image hides all three.
        if (data.component.images.size > 1) {
            itemView.galleryImages.contentDescription = itemView.galleryImages.resources
                .getString(R.string.gallery_talkback_instruction)
            itemView.tabLayout.visibility = View.VISIBLE
            itemView.galleryImages.setChildOverScrollMode(
                View.OVER_SCROLL_IF_CONTENT_SCROLLS
            )
        } else {
            // Reset explicitly so a recycled holder does not keep the previous item's description
            // or tab state.
            itemView.galleryImages.contentDescription = ""
            itemView.tabLayout.visibility = View.GONE
            itemView.galleryImages.setChildOverScrollMode(
                View.OVER_SCROLL_NEVER
            )
        }

        itemView.separator.isGone = data.isBottom
    }

    private companion object {
        /**
         * Builds a "width:height" string for ConstraintLayout's dimensionRatio. Example: width
         * 1080, padding 48, tallest image 1200x1600 (ratio 1.5) gives height (1080 - 96) * 1.5 =
         * 1476, so "1080:1476.0". With no images the ratio is 0f, which gives "1080:0.0".
         */
        private fun GalleryViewHolder.buildAspectRatio(
            holder: GalleryViewHolder,
            imageRequests: List<ImageRequest>
        ): String {
            val desiredNonPillHeightToWidthRatio = imageRequests.maxOfOrNull {
                it.height.toFloat() / it.width
            } ?: 0f
            val viewPager = holder.itemView.galleryImages
            val desiredHeight = (viewPager.width - holder.padding * 2) * desiredNonPillHeightToWidthRatio
            return "${viewPager.width}:$desiredHeight"
        }
    }

    override fun componentName(): String {
        return "gallery"
    }
}
