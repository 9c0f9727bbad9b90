/*
 * Binds one kind of drops-list item per instance: each public constructor fixes a view-type code
 * from 0 to 4 and stores its binding and its ImageLoader or ClickListener untyped as holder and
 * helper. The adapter calls bind, which casts the item to that code's type and passes it to
 * bindItem, which casts holder and helper back and fills views or attaches click handlers. recycle
 * later clears the image loads started for codes 0 and 2. The constructor used must match the item
 * type the adapter passes for it, or the casts throw ClassCastException.
 */
package app.drops

import adapter.ItemBinder
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import app.ui.binding.ItemLayoutBinding as CardBinding
import binding.DropBinding
import binding.MessageBinding
import com.rendania.halftime.R
import com.rendania.halftime.imageloading.LoadingImageView
import app.drops.Drop.UpcomingDrop
import app.gallery.GalleryImage
import app.zenritor.ComponentItem
import imageloading.ImageLoader
import app.settings.SettingsAdapter.DisplaySetting
import listeners.ClickListener
import app.livestream.LivestreamConfig
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * Binds the drops list items to their views. [viewType] selects which item type and which
 * binding this instance handles.
 * */
class DropsBinder private constructor(
    private val viewType: Int,
    private val holder: Any,
    private val helper: Any
) : ItemBinder<Any> {

    /**
     * Code 0: upcoming drop cards, whose thumbnail is loaded through the ImageLoader.
     */
    constructor(holder: DropBinding, imageLoader: ImageLoader) : this(0, holder, imageLoader)
    /**
     * Code 1: a card whose content view opens an AR display's model URL through the listener.
     */
    constructor(
        holder: CardBinding,
        clickListener: ClickListener,
    ) : this(
        1,
        holder,
        clickListener,
    )
    /**
     * Code 2: gallery images sized to their own aspect ratio.
     */
    constructor(holder: CardBinding, imageLoader: ImageLoader) : this(2, holder, imageLoader)
    /**
     * Code 3: the day-of livestream message card.
     */
    constructor(holder: MessageBinding, clickListener: ClickListener) : this(3, holder, clickListener)

    // The unused third parameter only tells this constructor apart from (CardBinding, ClickListener).
    constructor(
        holder: CardBinding,
        linkClickListener: ClickListener,
        marker: Nothing?
    ) : this(
        4,
        holder,
        linkClickListener
    )

    @Suppress("Unchecked_Cast")
    override fun bind(dropsAdapterItem: Any, position: Int) {
        // Only code 1 unwraps its item, taking the component out of the ComponentItem before
        // bindItem casts it.
        when (viewType) {
            0 -> bindItem(dropsAdapterItem as UpcomingDrop)
            1 -> bindItem((dropsAdapterItem as ComponentItem<*>).component)
            2 -> bindItem(dropsAdapterItem as GalleryImage)
            3 -> bindItem(dropsAdapterItem as LivestreamConfig)
            4 -> bindItem(dropsAdapterItem as DisplaySetting)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun bindItem(dropsAdapterItem: Any) {
        when (viewType) {
            0 -> {
                dropsAdapterItem as UpcomingDrop
                val imageLoader = helper as ImageLoader
                with((holder as DropBinding)) {
                    imageLoader.load(image, dropsAdapterItem.thumbnail)
                    // Shown in the device's time zone as "later today", "tomorrow, MMM dd" or "EEEE, MMM dd".
                    val displayDate = dropsAdapterItem.liveDate.withZoneSameInstant(ZoneId.systemDefault())
                    // LocalDate.now() uses the system default zone, the same zone displayDate was
                    // converted to, so both sides of the comparison are local days; dates before
                    // today and after tomorrow take the weekday branch.
                    val today = LocalDate.now()
                    date.text = when (displayDate.toLocalDate()) {
                        today -> date.resources.getString(R.string.later_today).uppercase(Locale.ROOT)
                        // The tomorrow string is joined with the formatted ", MMM dd" part, and
                        // only that date part is uppercased here.
                        today.plusDays(1) -> date.resources.getString(R.string.tomorrow) +
                            displayDate.format(DateTimeFormatter.ofPattern(", MMM dd")).uppercase(Locale.ROOT)
                        else -> displayDate.format(DateTimeFormatter.ofPattern("EEEE, MMM dd"))
                            .uppercase(Locale.ROOT)
                    }
                    title.text = dropsAdapterItem.title
                    image.contentDescription = dropsAdapterItem.thumbnailAltText
                }
            }
            1 -> {
                dropsAdapterItem as DisplayInfo.ArDisplayInfo
                ((holder as CardBinding).content as View).setOnClickListener {
                    (helper as ClickListener).onClick(dropsAdapterItem.modelUrl)
                }
            }
            2 -> {
                dropsAdapterItem as GalleryImage
                with((holder as CardBinding)) {
                    val params = (content as View).layoutParams as ConstraintLayout.LayoutParams
                    // For a 1200 by 800 image this sets "1200:800", so ConstraintLayout sizes the
                    // view to the image's proportions before the load finishes.
                    params.dimensionRatio =
                        "${dropsAdapterItem.image.width}:${dropsAdapterItem.image.height}"
                    (helper as ImageLoader).load(content as LoadingImageView, dropsAdapterItem.image)
                    // If alternativeText is empty or only whitespace, dropDescription is used
                    // instead.
                    root.contentDescription =
                        dropsAdapterItem.alternativeText.ifBlank {
                            dropsAdapterItem.dropDescription
                        }
                    root.importantForAccessibility =
                        View.IMPORTANT_FOR_ACCESSIBILITY_NO
                }
            }
            3 -> {
                dropsAdapterItem as LivestreamConfig
                (holder as MessageBinding).button.setOnClickListener {
                    (helper as ClickListener).onClick(dropsAdapterItem.videoUrl)
                }
                holder.title.text = dropsAdapterItem.dayOfCardTitle
                holder.body.text = dropsAdapterItem.dayOfCardBody
                // The body view is hidden when the text is null, empty or only whitespace.
                holder.body.isVisible = !(dropsAdapterItem.dayOfCardBody.isNullOrBlank())
                holder.button.text = dropsAdapterItem.dayOfCardCta
            }
            else -> with(holder as CardBinding) {
                // The else branch serves code 4, the only code not matched above.
                dropsAdapterItem as DisplaySetting
                (content as TextView).setText(dropsAdapterItem.display)
                // destination is a string resource id, which is resolved to text when the click
                // happens.
                root.setOnClickListener {
                    (helper as ClickListener).onClick(root.resources.getString(dropsAdapterItem.destination))
                }
            }
        }
    }

    /**
     * Clearing the image views drops any pending or shown image before the views are reused; codes
     * 1, 3 and 4 load no images, so nothing is released for them.
     */
    override fun recycle() {
        when (viewType) {
            0 -> {
                val imageLoader = helper as ImageLoader
                with((holder as DropBinding)) {
                    imageLoader.clear(image)
                }
            }
            2 -> {
                val imageLoader = helper as ImageLoader
                with((holder as CardBinding)) {
                    imageLoader.clear(content as LoadingImageView)
                }
            }
        }
    }
}
