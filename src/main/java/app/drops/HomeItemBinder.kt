/*
 * One binder class serves five row kinds. The constructor that is called fixes viewType and stores
 * the view binding, one dependency and one listener in untyped fields. bind, bindItem, recycle and
 * bindPayloads all branch on viewType and cast those fields and the incoming item back to the
 * types that match that constructor. bindItem fills in text and images and attaches click handlers
 * that receive this binder together with the bound data. Link and snap cards go through bindCard,
 * which also hides the separator on the bottom item.
 */
package app.drops

import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import adapter.ItemBinder
import app.ui.binding.CarouselBinding
import app.ui.binding.ZenriTorBinding
import binding.DropLoadingBinding
import app.ui.binding.LinkItemBinding
import app.ui.controls.ActionClickListener
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.button.MaterialButton
import com.rendania.halftime.R
import com.rendania.halftime.imageloading.LoadingImageView
import app.zenritor.ComponentItem
import app.zenritor.DetailLink
import dropsrequest.ButtonClickListener
import dropsrequest.DropsRequestState
import app.featured.FeaturedItem
import imageloading.ImageLoader
import outline.OutlineClipProvider

/**
 * A new row kind needs a new constructor, a new viewType number and a matching branch in every
 * when block. A mismatch between them appears only at runtime, as a ClassCastException.
 */
class HomeItemBinder : ItemBinder<Any> {

    /**
     * holder is the view binding; dependency is the ImageLoader for types 0 to 3 and the retry
     * lambda for type 4; listener is the click callback.
     */
    val holder: Any
    val dependency: Any
    val listener: Any

    // 0: drop, 1: link card, 2: snap card, 3: featured page, 4: drops request state
    val viewType: Int

    constructor(binding: ZenriTorBinding, imageLoader: ImageLoader, clickListener: (String) -> Unit) {
        viewType = 0
        holder = binding
        dependency = imageLoader
        listener = clickListener
    }

    /**
     * The container clip uses the drop_image_radius outline and is set once here, so bindItem
     * never has to touch the container.
     */
    constructor(binding: DropLoadingBinding, retryListener: () -> Unit, playClickListener: () -> Unit) {
        viewType = 4
        holder = binding
        dependency = retryListener
        listener = playClickListener

        val radius = binding.root.resources.getDimension(R.dimen.drop_image_radius)
        (binding.container as FrameLayout).outlineProvider = OutlineClipProvider(radius)
        (binding.container as FrameLayout).clipToOutline = true
    }

    /**
     * This overload and the one for type 2 both take a CarouselBinding. Kotlin chooses between
     * them by the third argument: a (String) -> Unit gives viewType 3, and a three-parameter
     * function gives viewType 2.
     */
    constructor(binding: CarouselBinding, imageLoader: ImageLoader, clickListener: (String) -> Unit) {
        viewType = 3
        holder = binding
        dependency = imageLoader
        listener = clickListener
    }

    constructor(binding: LinkItemBinding, imageLoader: ImageLoader, linkClickListener: (DetailLink) -> Unit) {
        viewType = 1
        holder = binding
        dependency = imageLoader
        listener = linkClickListener
    }

    constructor(binding: CarouselBinding, imageLoader: ImageLoader, snapClickListener: Function3<*, *, *, Unit>) {
        viewType = 2
        holder = binding
        dependency = imageLoader
        listener = snapClickListener
    }

    /**
     * position is ignored. Casting the item before delegating makes a mismatched item fail
     * immediately with a ClassCastException.
     */
    override fun bind(item: Any, position: Int) {
        when (viewType) {
            0 -> {
                bindItem(item as Drop.AvailableDrop)
            }
            1 -> {
                bindItem(item as ComponentItem<*>)
            }
            2 -> {
                bindItem(item as ComponentItem<*>)
            }
            3 -> {
                bindItem(item as FeaturedItem)
            }
            else -> {
                bindItem(item as DropsRequestState)
            }
        }
    }

    override fun bindItem(data: Any) {
        when (viewType) {
            0 -> {
                data as Drop.AvailableDrop

                (holder as ZenriTorBinding).let { b ->
                    b.title.text = data.title

                    (dependency as ImageLoader).load(b.image as LoadingImageView, data.thumbnail)

                    (b.image as LoadingImageView).contentDescription = data.thumbnailAltText

                    // The click handler receives the binder and the drop; the stored listener is
                    // not invoked directly in this class.
                    b.root.setOnClickListener(ActionClickListener(this, data))
                }
            }
            1 -> {
                bindCard(data as ComponentItem<*>)
            }
            2 -> {
                bindCard(data as ComponentItem<*>)
            }
            3 -> {
                // In this branch CarouselBinding.mainView is treated as a Button, whereas the
                // snap-card path treats the same field as a LoadingImageView.
                data as FeaturedItem

                (holder as CarouselBinding).let { b ->
                    (dependency as ImageLoader).load(b.extraView as LoadingImageView, data.thumbnail)

                    (b.bodyText as TextView).text = data.title

                    (b.mainView as Button).text = data.ctaText

                    (b.mainView as Button).setOnClickListener(ActionClickListener(this, data))
                }
            }
            else -> {
                data as DropsRequestState

                val b = holder as DropLoadingBinding

                // Only Error, Loading and UpdateRequired are handled. The Error and UpdateRequired
                // branches share their layout steps and differ in their text and in the
                // ButtonClickListener code, which is 0 for Error and 1 for UpdateRequired.
                when (val state = data.state) {
                    is DropsRequestState.State.Error -> {
                        // The body text depends on the error: an error with hasCachedData true
                        // shows the cached-data message, and one with hasCachedData false shows
                        // the no-data message.
                        if (state.hasCachedData) {
                            b.body.setText(R.string.drops_request_error_body_cached_data)
                        } else {
                            b.body.setText(R.string.drops_request_error_body_no_data)
                        }

                        b.title.setText(R.string.drops_request_error_title)

                        (b.button as Button).setText(R.string.try_again)

                        (b.loadingIndicator as LottieAnimationView).visibility = View.GONE

                        (b.contentGroup as Group).visibility = View.VISIBLE

                        (b.button as Button).setOnClickListener(ButtonClickListener(this, 0))
                    }
                    // Only visibility changes here, so the button keeps its previous text and
                    // click handler. INVISIBLE, unlike GONE, keeps the content's space in the
                    // layout while the indicator plays.
                    DropsRequestState.State.Loading -> {
                        (b.loadingIndicator as LottieAnimationView).visibility = View.VISIBLE

                        (b.contentGroup as Group).visibility = View.INVISIBLE
                    }
                    DropsRequestState.State.UpdateRequired -> {
                        b.title.setText(R.string.update_your_app)
                        b.body.setText(R.string.looks_like_youre_on_an_older_version_of_the_app)

                        (b.button as Button).setText(R.string.open_play_store)

                        (b.loadingIndicator as LottieAnimationView).visibility = View.GONE

                        (b.contentGroup as Group).visibility = View.VISIBLE

                        (b.button as Button).setOnClickListener(ButtonClickListener(this, 1))
                    }
                }
            }
        }
    }

    /**
     * Only the drop row clears its image through the loader when its view is recycled.
     */
    override fun recycle() {
        when (viewType) {
            0 -> {
                (holder as ZenriTorBinding).let { b ->
                    (dependency as ImageLoader).clear(b.image as LoadingImageView)
                }
            }
            1 -> {}
            2 -> {}
            3 -> {}
            else -> {}
        }
    }

    /**
     * The cast for the current viewType runs before the base implementation, so a wrong item type
     * fails here.
     */
    override fun bindPayloads(item: Any, position: Int, payloads: List<Any>) {
        when (viewType) {
            0 -> {
                super.bindPayloads(item as Drop.AvailableDrop, position, payloads)
            }
            1 -> {
                super.bindPayloads(item as ComponentItem<*>, position, payloads)
            }
            2 -> {
                super.bindPayloads(item as ComponentItem<*>, position, payloads)
            }
            3 -> {
                super.bindPayloads(item as FeaturedItem, position, payloads)
            }
            else -> {
                super.bindPayloads(item as DropsRequestState, position, payloads)
            }
        }
    }

    /**
     * The local function captures data.isBottom, so the last card hides its separator while every
     * other card shows it.
     */
    fun bindCard(data: ComponentItem<*>) {
        fun updateSeparator(separator: View) {
            separator.visibility = if (data.isBottom) View.GONE else View.VISIBLE
        }

        when (viewType) {
            1 -> {
                // The component must be the prizing display info, or this line throws
                // ClassCastException.
                val info = data.component as DisplayInfo.TwitterPrizingDisplayInfo

                (holder as LinkItemBinding).let { b ->
                    b.title.text = info.title

                    b.description.text = info.description

                    b.image.contentDescription = info.thumbnailAltText

                    (dependency as ImageLoader).load(b.image, info.thumbnail)

                    b.rules.text = info.rules

                    b.linkButton.setOnClickListener(ActionClickListener(this, data))

                    updateSeparator(b.separator)
                }
            }
            else -> {
                // The aspect ratio is set before loading, so the view is sized before the image
                // arrives. For example, a 1080x1920 thumbnail gives "1080:1920". The click handler
                // receives info here, whereas the link card receives the whole data item.
                val info = data.component as DisplayInfo.SnapDisplayInfo

                (holder as CarouselBinding).let { b ->
                    ((b.mainView as LoadingImageView).layoutParams as ConstraintLayout.LayoutParams).dimensionRatio = "${info.thumbnail.width}:${info.thumbnail.height}"

                    (dependency as ImageLoader).load(b.mainView as LoadingImageView, info.thumbnail)

                    (b.extraView as TextView).text = info.title

                    (b.bodyText as TextView).text = info.description

                    (b.actionButton as MaterialButton).text = info.ctaText

                    (b.actionButton as MaterialButton).setOnClickListener(ActionClickListener(this, info))

                    updateSeparator(b.separator as View)
                }
            }
        }
    }
}
