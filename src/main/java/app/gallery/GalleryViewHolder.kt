/*
 * Binds a gallery component into a card with a paging image carousel, a title, a description and
 * page-indicator tabs. Construction wires the pager once with the adapter, page padding, an
 * accessibility page-change callback and the tab mediator. Each bind then refreshes the texts, the
 * image list and the multi-image state. After layout, it also sets the pager's aspect ratio. The
 * padding field is shared between page setup and the height calculation.
 */
package app.gallery

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.doOnLayout
import androidx.core.view.isGone
import com.google.android.material.tabs.TabLayoutMediator
import com.rendania.halftime.R
import analytics.ContentSelectionIdentifier
import adapter.GalleryItem
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import app.zenritor.ComponentItem
import app.drops.DisplayInfo
import com.rendania.halftime.app.extensions.setChildOverScrollMode
import app.util.setupPagePadding
import app.ui.binding.FilterBarBinding
import com.rendania.halftime.app.viewholder.BaseViewHolder
import imageloading.ImageLoader
import imageloading.ImageRequest

class GalleryViewHolder(
    override val itemView: FilterBarBinding,
    imageLoader: ImageLoader,
    contentSelectionClickListener: (ContentSelectionIdentifier) -> Unit,
) : BaseViewHolder(itemView, contentSelectionClickListener) {

    /**
     * One adapter per holder, kept across binds, and each bind replaces its list.
     */
    private val adapter = GalleryAdapter(imageLoader)

    // FilterBarBinding's gallery variant (1): animation1 holds the pager and tabLayout1 its tabs.
    internal val galleryImages = itemView.animation1 as ViewPager2
    private val tabLayout = itemView.tabLayout1 as TabLayout

    /**
     * Page inset in pixels, truncated from the dimension. It is applied on both sides of a page
     * when the pager height is sized.
     */
    private val padding = itemView.root.resources.getDimension(R.dimen.padding_extra).toInt()

    init {
        galleryImages.adapter = adapter
        galleryImages.setupPagePadding(padding)
        galleryImages.registerOnPageChangeCallback(PageSelectionAnnouncer(this))
        // The tab configuration callback is empty, so each page gets one untitled tab that only
        // tracks position.
        TabLayoutMediator(tabLayout, galleryImages) { _, _ -> }.attach()
    }

    override fun bind(data: Any) {
        // Only the ComponentItem class is checked at runtime, and the display-info type argument
        // is not.
        @Suppress("UNCHECKED_CAST")
        data as ComponentItem<DisplayInfo.GalleryDisplayInfo>
        super.bindContentSelection(data)
        // Set the desired aspect ratio (width:height) for the view so that the
        // height is tall enough for the image with the largest height-to-width
        // ratio.
        itemView.root.doOnLayout {

            // doOnLayout runs this at once if the root is already laid out with no layout pending,
            // and otherwise after the next layout. Either way, the pager width read below is the
            // measured one.
            val desiredNonPillHeightToWidthRatio = buildAspectRatio(
                holder = this,
                imageRequests = data.items
            )

            (galleryImages.layoutParams as ConstraintLayout.LayoutParams).dimensionRatio =
                desiredNonPillHeightToWidthRatio
        }
        (itemView.icon2 as TextView).text = data.component.title
        itemView.button.text = data.component.description

        // Each image is wrapped in a GalleryItem using the gallery_image_item layout, and the
        // result replaces the previous list.
        adapter.submitList(data.component.images.map {
            GalleryItem(
                layout = R.layout.gallery_image_item,
                data = it
            )
        }, null)
        // The tabs, the talkback swipe instruction and overscroll effects appear only when there
        // is more than one image. Zero or one image takes the else branch.
        if (data.component.images.size > 1) {
            galleryImages.contentDescription = galleryImages.resources
                .getString(R.string.gallery_talkback_instruction)
            tabLayout.visibility = View.VISIBLE
            galleryImages.setChildOverScrollMode(
                View.OVER_SCROLL_IF_CONTENT_SCROLLS
            )
        } else {
            // Cleared explicitly, because a reused holder would otherwise keep the instruction
            // from an earlier multi-image bind.
            galleryImages.contentDescription = ""
            tabLayout.visibility = View.GONE
            galleryImages.setChildOverScrollMode(
                View.OVER_SCROLL_NEVER
            )
        }

        // This element is shown for every item except the bottom one.
        itemView.animation.isGone = data.isBottom
    }

    private companion object {
        private fun GalleryViewHolder.buildAspectRatio(
            holder: GalleryViewHolder,
            imageRequests: List<ImageRequest>
        ): String {
            // Takes the largest height/width ratio across all requests. For example, 1000x500
            // gives 0.5 and 1000x1500 gives 1.5, so 1.5 is used. An empty list falls back to 0.
            val desiredNonPillHeightToWidthRatio = imageRequests.maxOfOrNull {
                it.height.toFloat() / it.width
            } ?: 0f
            val viewPager = holder.galleryImages
            // Content width is the pager width minus padding on both sides. With a pager width of
            // 1080 and padding of 40, the height is (1080 - 80) * 1.5 = 1500.
            val desiredHeight = (viewPager.width - holder.padding * 2) * desiredNonPillHeightToWidthRatio
            // Returned as ConstraintLayout's width:height ratio string, for example "1080:1500.0".
            // The width term is the full pager width, not the content width.
            return "${viewPager.width}:$desiredHeight"
        }
    }

    override fun componentName(): String {
        return "gallery"
    }
}
