/*
 * Turns each layout resource id used as a view type into an item binder: the branch for that
 * layout looks up every required child view in the inflated view, wraps them in a binding object
 * and passes the binding, with the matching constructor callbacks or image loader, to a binder.
 * Each constructor callback reaches only certain rows: drop clicks go to available drops, retry
 * and play go to the loading row, filter clicks go to the filter bar, live clicks go to the
 * livestream card, and carousel clicks and page selection go to the featured carousel. If any
 * required child view is absent, creation stops at once with an exception that names the missing
 * resource.
 */
package app.drops

import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Space
import android.widget.TextView
import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import adapter.GalleryAdapterBase
import adapter.ItemBinder
import app.ui.binding.CarouselBinding
import app.ui.binding.FilterBarBinding
import app.ui.binding.ZenriTorBinding
import binding.DropBinding
import binding.DropLoadingBinding
import binding.MessageBinding
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.tabs.TabLayout
import com.rendania.halftime.R
import com.rendania.halftime.drops.filter.ConstraintChipGroup
import com.rendania.halftime.imageloading.LoadingImageView
import app.featured.FeaturedCarouselViewHolder
import filter.FilterChipAdapter
import imageloading.ImageLoader

/**
 * Within this class every constructor argument is only stored and forwarded into binders built by
 * createViewHolder; the adapter invokes none of the callbacks itself, so changing a callback's
 * behaviour means changing the binder that receives it.
 */
class DropsAdapter(
    val imageLoader: ImageLoader,
    val dropClickListener: (String) -> Unit,
    val retryListener: () -> Unit,
    val playClickListener: () -> Unit,
    val filterClickListener: (String) -> Unit,
    val liveClickListener: (String) -> Unit,
    val pageSelectListener: (Int) -> Unit,
    val carouselClickListener: (String) -> Unit
) :
        GalleryAdapterBase() {
    /**
     * The view must already be inflated from the layout whose id is passed as viewType. Each
     * branch casts it to ConstraintLayout, which throws ClassCastException if that layout's root
     * is another type. An id with no branch throws IllegalArgumentException. Every result is an
     * unchecked cast to ItemBinder<Any>, so a wrong item type surfaces only later, at bind time.
     */
    override fun createViewHolder(viewType: Int, view: View): ItemBinder<Any> {
        return when (viewType) {
            // The spacer layout needs no child lookups, and its binder is given no view at all.
            R.layout.spacer -> NoOpDropListener()
            R.layout.drop_item -> {
                // The root is passed twice to ZenriTorBinding, filling both its first slot and its
                // second slot with the same ConstraintLayout.
                val root = view as ConstraintLayout
                // findChildViewById searches the descendants of view and returns null when the id
                // is absent. The elvis then throws, so a drop_item layout without dropSeparator
                // fails here with a message carrying that id's resource name, not later with a
                // bare null.
                val dropSeparator = ViewBindings.findChildViewById<ImageView>(view, R.id.dropSeparator)
                        ?: throw missingView(view, R.id.dropSeparator)
                val image = ViewBindings.findChildViewById<LoadingImageView>(view, R.id.image)
                        ?: throw missingView(view, R.id.image)
                val title = ViewBindings.findChildViewById<TextView>(view, R.id.title)
                        ?: throw missingView(view, R.id.title)
                // This HomeItemBinder overload sets its viewType to 0, so rows from this layout
                // must be bound with Drop.AvailableDrop items.
                HomeItemBinder(
                        ZenriTorBinding(root, root, dropSeparator, image, title),
                        imageLoader,
                        dropClickListener
                ) as ItemBinder<Any>
            }
            // The loading row needs the most views of any branch. Both the Group and the Lottie
            // indicator are required, because the binder toggles their visibility for each request
            // state.
            R.layout.drop_loading_item -> {
                val background = ViewBindings.findChildViewById<View>(view, R.id.background)
                        ?: throw missingView(view, R.id.background)
                val body = ViewBindings.findChildViewById<TextView>(view, R.id.body)
                        ?: throw missingView(view, R.id.body)
                val bottomSpace = ViewBindings.findChildViewById<Space>(view, R.id.bottom_space)
                        ?: throw missingView(view, R.id.bottom_space)
                val button = ViewBindings.findChildViewById<Button>(view, R.id.button)
                        ?: throw missingView(view, R.id.button)
                val container = ViewBindings.findChildViewById<FrameLayout>(view, R.id.container)
                        ?: throw missingView(view, R.id.container)
                val contentGroup = ViewBindings.findChildViewById<Group>(view, R.id.content_group)
                        ?: throw missingView(view, R.id.content_group)
                // Like the drop row, the root fills two slots of the binding, here the first and
                // the eighth argument.
                val root = view as ConstraintLayout
                val dropSeparator = ViewBindings.findChildViewById<ImageView>(view, R.id.dropSeparator)
                        ?: throw missingView(view, R.id.dropSeparator)
                val loadingIndicator = ViewBindings.findChildViewById<LottieAnimationView>(view, R.id.loading_indicator)
                        ?: throw missingView(view, R.id.loading_indicator)
                val title = ViewBindings.findChildViewById<TextView>(view, R.id.title)
                        ?: throw missingView(view, R.id.title)
                // This overload sets viewType 4. It stores retryListener as the binder's
                // dependency and playClickListener as its listener, and it rounds the container's
                // corners while the binder is being constructed.
                HomeItemBinder(
                        DropLoadingBinding(root, background, body, bottomSpace, button, container, contentGroup,
                                root, dropSeparator, loadingIndicator, title),
                        retryListener,
                        playClickListener
                ) as ItemBinder<Any>
            }
            // The filter bar needs both the chip group and the Flow helper that arranges it; a
            // missing Flow fails here like any other view.
            R.layout.drop_filter_item -> {
                val bottomSpace = ViewBindings.findChildViewById<Space>(view, R.id.bottom_space)
                        ?: throw missingView(view, R.id.bottom_space)
                val card = ViewBindings.findChildViewById<View>(view, R.id.card)
                        ?: throw missingView(view, R.id.card)
                val chipGroup = ViewBindings.findChildViewById<ConstraintChipGroup>(view, R.id.chip_group)
                        ?: throw missingView(view, R.id.chip_group)
                val dropSeparator = ViewBindings.findChildViewById<ImageView>(view, R.id.dropSeparator)
                        ?: throw missingView(view, R.id.dropSeparator)
                val flow = ViewBindings.findChildViewById<Flow>(view, R.id.flow)
                        ?: throw missingView(view, R.id.flow)
                val title = ViewBindings.findChildViewById<TextView>(view, R.id.title)
                        ?: throw missingView(view, R.id.title)
                val root = view as ConstraintLayout
                // Only filterClickListener goes to this row, and it gets no image loader.
                FilterChipAdapter(
                        FilterBarBinding(root, bottomSpace, card, chipGroup, dropSeparator, flow, title),
                        filterClickListener
                ) as ItemBinder<Any>
            }
            // The upcoming-drop layout also needs both barrier-related views and the top space.
            // They are looked up only so the binding can be built, so removing any of them from
            // the layout makes this branch throw.
            R.layout.drop_item_upcoming -> {
                val background = ViewBindings.findChildViewById<View>(view, R.id.background)
                        ?: throw missingView(view, R.id.background)
                val barrierBottom = ViewBindings.findChildViewById<Barrier>(view, R.id.barrierBottom)
                        ?: throw missingView(view, R.id.barrierBottom)
                val barrierSpace = ViewBindings.findChildViewById<Space>(view, R.id.barrierSpace)
                        ?: throw missingView(view, R.id.barrierSpace)
                val clockIcon = ViewBindings.findChildViewById<ImageView>(view, R.id.clock_icon)
                        ?: throw missingView(view, R.id.clock_icon)
                val date = ViewBindings.findChildViewById<TextView>(view, R.id.date)
                        ?: throw missingView(view, R.id.date)
                val root = view as ConstraintLayout
                val dropSeparator = ViewBindings.findChildViewById<ImageView>(view, R.id.dropSeparator)
                        ?: throw missingView(view, R.id.dropSeparator)
                val image = ViewBindings.findChildViewById<LoadingImageView>(view, R.id.image)
                        ?: throw missingView(view, R.id.image)
                val title = ViewBindings.findChildViewById<TextView>(view, R.id.title)
                        ?: throw missingView(view, R.id.title)
                val topSpace = ViewBindings.findChildViewById<Space>(view, R.id.topSpace)
                        ?: throw missingView(view, R.id.topSpace)
                // Unlike the available-drop row, this binder gets only the image loader and no
                // click callback.
                DropsBinder(
                        DropBinding(root, background, barrierBottom, barrierSpace, clockIcon, date,
                                root, dropSeparator, image, title, topSpace),
                        imageLoader
                ) as ItemBinder<Any>
            }
            // Both edge gradients are required views even though they are only passed through to
            // the binding.
            R.layout.featured_carousel_item -> {
                val leftGradient = ViewBindings.findChildViewById<View>(view, R.id.left_gradient)
                        ?: throw missingView(view, R.id.left_gradient)
                val rightGradient = ViewBindings.findChildViewById<View>(view, R.id.right_gradient)
                        ?: throw missingView(view, R.id.right_gradient)
                val tabLayout = ViewBindings.findChildViewById<TabLayout>(view, R.id.tab_layout)
                        ?: throw missingView(view, R.id.tab_layout)
                val title = ViewBindings.findChildViewById<TextView>(view, R.id.title)
                        ?: throw missingView(view, R.id.title)
                val viewPager = ViewBindings.findChildViewById<ViewPager2>(view, R.id.view_pager)
                        ?: throw missingView(view, R.id.view_pager)
                val root = view as ConstraintLayout
                // carouselClickListener and pageSelectListener are used only by this row; no other
                // branch receives them.
                FeaturedCarouselViewHolder(
                        CarouselBinding(root, leftGradient, rightGradient, tabLayout, title, viewPager),
                        imageLoader,
                        carouselClickListener,
                        pageSelectListener
                ) as ItemBinder<Any>
            }
            // The livestream card reuses generic message-style ids such as body, button, card,
            // icon and logo.
            R.layout.livestream_item -> {
                val body = ViewBindings.findChildViewById<TextView>(view, R.id.body)
                        ?: throw missingView(view, R.id.body)
                val button = ViewBindings.findChildViewById<Button>(view, R.id.button)
                        ?: throw missingView(view, R.id.button)
                val card = ViewBindings.findChildViewById<View>(view, R.id.card)
                        ?: throw missingView(view, R.id.card)
                val icon = ViewBindings.findChildViewById<LottieAnimationView>(view, R.id.icon)
                        ?: throw missingView(view, R.id.icon)
                val logo = ViewBindings.findChildViewById<ImageView>(view, R.id.logo)
                        ?: throw missingView(view, R.id.logo)
                val title = ViewBindings.findChildViewById<TextView>(view, R.id.title)
                        ?: throw missingView(view, R.id.title)
                val root = view as ConstraintLayout
                // The DropsBinder name is used here with a MessageBinding and the live callback,
                // while the upcoming branch uses it with a DropBinding and the image loader, so
                // the overload that applies depends on the argument types.
                DropsBinder(
                        MessageBinding(root, body, button, card, icon, logo, title),
                        liveClickListener
                ) as ItemBinder<Any>
            }
            else -> throw IllegalArgumentException("Unsupported viewType $viewType")
        }
    }

    // Error raised when a layout lacks one of the child views its binding requires
    private fun missingView(view: View, id: Int): NullPointerException =
            NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
}
