/*
 * Turns an already inflated row view into the holder that binds it, choosing by the view type,
 * which here is the row's layout resource ID. For each layout it looks up every child view the
 * holder needs, throws with the missing ID's resource name if any is absent, and wraps the views
 * in a binding object. The image loader and click callbacks from the constructor are never called
 * here; each one is passed on only to the holders whose rows use it. ZenriTorController creates
 * one instance and sets it as its content list's adapter.
 */
package app.zenritor

import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Space
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import app.drops.HomeItemBinder
import app.drops.DropsBinder
import app.drops.NoOpDropListener
import filter.FilterChipAdapter
import app.gallery.GalleryViewHolder
import app.ui.binding.CarouselBinding
import app.ui.binding.CardBinding
import app.ui.binding.ZenriTorBinding
import app.ui.binding.FilterBarBinding
import app.ui.binding.ItemLayoutBinding
import app.ui.binding.LinkItemBinding
import app.video.VideoComponentBinder
import analytics.ContentSelectionIdentifier
import com.google.android.material.button.MaterialButton
import com.google.android.material.tabs.TabLayout
import com.rendania.halftime.R
import com.rendania.halftime.imageloading.LoadingImageView
import imageloading.ImageLoader
import adapter.GalleryAdapterBase
import adapter.ItemBinder

/**
 * drops goes to the four holders whose layouts contain a LoadingImageView or a ViewPager2.
 * onItemClick goes to the video, text and gallery holders. Each other callback reaches exactly one
 * holder: onMediaClick the video row, onUrlClick the AR row, onDetailLinkClick the prizing row and
 * onSocialShare the snap row.
 */
internal class ComponentDelegate(
    private val drops: ImageLoader,
    private val onMediaClick: (ContentSelectionIdentifier) -> Unit,
    private val onUrlClick: (String) -> Unit,
    private val onDetailLinkClick: (DetailLink) -> Unit,
    private val onItemClick: (ContentSelectionIdentifier) -> Unit,
    private val onSocialShare: (String, String, String) -> Unit
) : GalleryAdapterBase() {

    /**
     * The view arrives already inflated for viewType, so any mismatch between the two shows up
     * here. A missing child ID throws NullPointerException, and a root that is not a
     * ConstraintLayout throws ClassCastException at its cast.
     */
    override fun createViewHolder(viewType: Int, view: View): ItemBinder<Any> {
        // Binds the layout's child views by ID and fails with the missing ID, as generated view bindings do.
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // A layout not listed falls to the else branch and throws IllegalArgumentException naming
        // the view type, so each new row layout needs a branch here.
        return when (viewType) {
            // The spacer and loading rows share a holder built without the view, so no child views
            // are looked up or passed along for these two layouts.
            R.layout.spacer,
            R.layout.drop_detail_loading -> NoOpDropListener()

            // The header binding gets no callback and no image loader, and all six of its children
            // are required.
            R.layout.drop_detail_header -> {
                val bottomSpace = ViewBindings.findChildViewById<Space>(view, R.id.bottom_space)
                    ?: missingView(R.id.bottom_space)
                val card = ViewBindings.findChildViewById<View>(view, R.id.card)
                    ?: missingView(R.id.card)
                // The root is cast once and then fills two argument positions of the binding, the
                // first and the fourth.
                val root = view as ConstraintLayout
                val scrollLine = ViewBindings.findChildViewById<ImageView>(view, R.id.scroll_line)
                    ?: missingView(R.id.scroll_line)
                val subtitle = ViewBindings.findChildViewById<TextView>(view, R.id.subtitle)
                    ?: missingView(R.id.subtitle)
                val title = ViewBindings.findChildViewById<TextView>(view, R.id.title)
                    ?: missingView(R.id.title)
                val topSpace = ViewBindings.findChildViewById<Space>(view, R.id.top_space)
                    ?: missingView(R.id.top_space)
                FilterChipAdapter(
                    CardBinding(root, bottomSpace, card, root, scrollLine, subtitle, title, topSpace)
                )
            }

            // Only the AR button is looked up, and the holder gets onUrlClick, the callback that
            // takes a plain URL string.
            R.layout.ar_component_item -> {
                val arButton = ViewBindings.findChildViewById<Button>(view, R.id.ar_button)
                    ?: missingView(R.id.ar_button)
                DropsBinder(ItemLayoutBinding(view as ConstraintLayout, arButton), onUrlClick)
            }
            // Seven children are required. The description lookup runs before the root cast, so a
            // missing description throws NullPointerException even when the root has the wrong
            // type.
            R.layout.twitter_prizing_component -> {
                val description = ViewBindings.findChildViewById<TextView>(view, R.id.description)
                    ?: missingView(R.id.description)
                val root = view as ConstraintLayout
                val dropSeparator = ViewBindings.findChildViewById<ImageView>(view, R.id.drop_separator)
                    ?: missingView(R.id.drop_separator)
                val glazeBackground = ViewBindings.findChildViewById<View>(view, R.id.glaze_background)
                    ?: missingView(R.id.glaze_background)
                val image = ViewBindings.findChildViewById<LoadingImageView>(view, R.id.image)
                    ?: missingView(R.id.image)
                val rules = ViewBindings.findChildViewById<TextView>(view, R.id.rules)
                    ?: missingView(R.id.rules)
                val termsAndConditions = ViewBindings.findChildViewById<TextView>(view, R.id.terms_and_conditions)
                    ?: missingView(R.id.terms_and_conditions)
                val title = ViewBindings.findChildViewById<TextView>(view, R.id.title)
                    ?: missingView(R.id.title)
                // HomeItemBinder is built here with a LinkItemBinding and the DetailLink callback,
                // and again further down with a CarouselBinding and the three-string share
                // callback.
                HomeItemBinder(
                    LinkItemBinding(
                        root,
                        description,
                        root,
                        dropSeparator,
                        glazeBackground,
                        image,
                        rules,
                        termsAndConditions,
                        title
                    ),
                    drops,
                    onDetailLinkClick
                )
            }
            // Seven children are required, including a FrameLayout preview and a separate
            // LoadingImageView for the preview background.
            R.layout.video_component_item -> {
                val externalLinksButton =
                    ViewBindings.findChildViewById<MaterialButton>(view, R.id.external_links_button)
                        ?: missingView(R.id.external_links_button)
                val playButton = ViewBindings.findChildViewById<ImageView>(view, R.id.play_button)
                    ?: missingView(R.id.play_button)
                val videoDescription = ViewBindings.findChildViewById<TextView>(view, R.id.video_description)
                    ?: missingView(R.id.video_description)
                val videoDivider = ViewBindings.findChildViewById<View>(view, R.id.video_divider)
                    ?: missingView(R.id.video_divider)
                val videoPreview = ViewBindings.findChildViewById<FrameLayout>(view, R.id.video_preview)
                    ?: missingView(R.id.video_preview)
                val videoPreviewBackground =
                    ViewBindings.findChildViewById<LoadingImageView>(view, R.id.video_preview_background)
                        ?: missingView(R.id.video_preview_background)
                val videoTitle = ViewBindings.findChildViewById<TextView>(view, R.id.video_title)
                    ?: missingView(R.id.video_title)
                // This is the only holder given two callbacks, onMediaClick and onItemClick. The
                // root cast happens inside the binding's argument list, after all the lookups.
                VideoComponentBinder(
                    drops,
                    CardBinding(
                        view as ConstraintLayout,
                        externalLinksButton,
                        playButton,
                        videoDescription,
                        videoDivider,
                        videoPreview,
                        videoPreviewBackground,
                        videoTitle
                    ),
                    onMediaClick,
                    onItemClick
                )
            }
            // Five children are required; the image is a LoadingImageView, and the holder also
            // gets drops.
            R.layout.snap_component_item -> {
                val button = ViewBindings.findChildViewById<MaterialButton>(view, R.id.button)
                    ?: missingView(R.id.button)
                val description = ViewBindings.findChildViewById<TextView>(view, R.id.description)
                    ?: missingView(R.id.description)
                val image = ViewBindings.findChildViewById<LoadingImageView>(view, R.id.image)
                    ?: missingView(R.id.image)
                val separator = ViewBindings.findChildViewById<View>(view, R.id.separator)
                    ?: missingView(R.id.separator)
                val title = ViewBindings.findChildViewById<TextView>(view, R.id.title)
                    ?: missingView(R.id.title)
                HomeItemBinder(
                    CarouselBinding(view as ConstraintLayout, button, description, image, separator, title),
                    drops,
                    onSocialShare
                )
            }
            // The text holder gets no image loader, only onItemClick, together with its four
            // required children.
            R.layout.text_component_item -> {
                val externalLinksButton =
                    ViewBindings.findChildViewById<MaterialButton>(view, R.id.external_links_button)
                        ?: missingView(R.id.external_links_button)
                val separator = ViewBindings.findChildViewById<View>(view, R.id.separator)
                    ?: missingView(R.id.separator)
                val textDescription = ViewBindings.findChildViewById<TextView>(view, R.id.text_description)
                    ?: missingView(R.id.text_description)
                val textTitle = ViewBindings.findChildViewById<TextView>(view, R.id.text_title)
                    ?: missingView(R.id.text_title)
                ZenriTorViewHolder(
                    ZenriTorBinding(
                        view as ConstraintLayout,
                        externalLinksButton,
                        separator,
                        textDescription,
                        textTitle
                    ),
                    onItemClick
                )
            }
            // The gallery needs a ViewPager2 for its images and a TabLayout beside it; six
            // children are required in all.
            R.layout.gallery_component_item -> {
                val externalLinksButton =
                    ViewBindings.findChildViewById<MaterialButton>(view, R.id.external_links_button)
                        ?: missingView(R.id.external_links_button)
                val galleryDescription = ViewBindings.findChildViewById<TextView>(view, R.id.gallery_description)
                    ?: missingView(R.id.gallery_description)
                val galleryImages = ViewBindings.findChildViewById<ViewPager2>(view, R.id.gallery_images)
                    ?: missingView(R.id.gallery_images)
                val galleryTitle = ViewBindings.findChildViewById<TextView>(view, R.id.gallery_title)
                    ?: missingView(R.id.gallery_title)
                val separator = ViewBindings.findChildViewById<View>(view, R.id.separator)
                    ?: missingView(R.id.separator)
                val tabLayout = ViewBindings.findChildViewById<TabLayout>(view, R.id.tab_layout)
                    ?: missingView(R.id.tab_layout)
                GalleryViewHolder(
                    FilterBarBinding(
                        view as ConstraintLayout,
                        externalLinksButton,
                        galleryDescription,
                        galleryImages,
                        galleryTitle,
                        separator,
                        tabLayout
                    ),
                    drops,
                    onItemClick
                )
            }
            else -> throw IllegalArgumentException("Unsupported viewType $viewType")
        }
    }
}
