/*
 * Hosts the drops list screen: it looks up every child view of the inflated layout, failing at
 * once on any missing one, and packs them into an AllDropsBinding. That binding, an image loader,
 * an adapter factory and a set of callbacks are handed to LanyardHeader, which drives the UI. The
 * callbacks open drops, refresh, open the store link, play a livestream and open settings. While
 * the view is at least STARTED, the view model's displayInfo flow is collected into a
 * ListUpdateCollector that rebuilds the list, and analytics collection runs alongside.
 */
package com.rendania.halftime.drops

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.Space
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBindings
import com.airbnb.lottie.LottieAnimationView
import com.rendania.halftime.R
import com.rendania.halftime.SavedMotionLayout
import com.rendania.halftime.SavedStateImageView
import analytics.AnalyticsEvents
import app.drops.BaseHiltFragment
import app.drops.LanyardHeader
import app.drops.ZenriTorNavArgs
import app.drops.collectAnalytics
import app.drops.sendLivestreamAnalytics
import com.rendania.halftime.app.ui.binding.AllDropsBinding
import imageloading.FragmentAdapterFactory
import imageloading.FragmentImageLoader
import com.rendania.halftime.imageloading.ScalingImageView
import com.rendania.halftime.util.RecyclerViewWithOffset
import com.rendania.halftime.util.bindStatusBar
import javax.inject.Inject
import kotlinx.coroutines.launch

class AllDropsFragment : BaseHiltFragment(R.layout.all_drops_fragment) {

    @Inject
    lateinit var analyticsManager: AnalyticsEvents

    /**
     * viewModels() scopes this to the fragment, so it outlives the views that onViewCreated
     * rebuilds and re-binds after a configuration change.
     */
    internal val viewModel: AllDropsViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Looks up a child of the layout, failing on the first one that is missing
        fun <T : View> requireChild(id: Int): T =
            ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val drops = requireChild<RecyclerViewWithOffset>(R.id.drops)
        val focusMe = requireChild<View>(R.id.focus_me)
        val headerImage = requireChild<SavedStateImageView>(R.id.header_image)
        val lanyardCard = requireChild<ImageView>(R.id.lanyard_card)
        val lanyardContainer = requireChild<ConstraintLayout>(R.id.lanyard_container)
        val lanyardStrap = requireChild<ImageView>(R.id.lanyard_strap)
        val liveLogoHeader = requireChild<ImageView>(R.id.live_logo_header)
        val livestreamHeader = requireChild<View>(R.id.livestream_header)
        val livestreamHeaderArrowIcon = requireChild<ImageView>(R.id.livestream_header_arrow_icon)
        val livestreamHeaderBottomSpace = requireChild<Space>(R.id.livestream_header_bottom_space)
        val livestreamHeaderIcon = requireChild<LottieAnimationView>(R.id.livestream_header_icon)
        val livestreamHeaderSubtitle = requireChild<TextView>(R.id.livestream_header_subtitle)
        val livestreamHeaderTitle = requireChild<TextView>(R.id.livestream_header_title)
        val logo = requireChild<SavedStateImageView>(R.id.logo)
        val motionLayout = requireChild<SavedMotionLayout>(R.id.motion_layout)
        // The layout root is itself the SwipeRefreshLayout; this cast throws ClassCastException if
        // the root of all_drops_fragment is any other type.
        val swipeRefresh = view as SwipeRefreshLayout
        val settingsIcon = requireChild<ImageView>(R.id.settings_icon)
        val toolbar = requireChild<View>(R.id.toolbar)
        val upperLines = requireChild<ScalingImageView>(R.id.upper_lines)
        val binding = AllDropsBinding(
            swipeRefresh,
            drops,
            focusMe,
            headerImage,
            lanyardCard,
            lanyardContainer,
            lanyardStrap,
            liveLogoHeader,
            livestreamHeader,
            livestreamHeaderArrowIcon,
            livestreamHeaderBottomSpace,
            livestreamHeaderIcon,
            livestreamHeaderSubtitle,
            livestreamHeaderTitle,
            logo,
            motionLayout,
            swipeRefresh,
            settingsIcon,
            toolbar,
            upperLines
        )
        // The callbacks, in order: open a drop (not featured), open a featured drop, refresh, open
        // the store link, write allDropsState, open a livestream URL, open settings, refresh
        // again, and record a position in pendingCount.
        val adapter = LanyardHeader(
            binding,
            viewLifecycleOwner,
            FragmentImageLoader(this),
            { dropId -> openDrop(dropId, false) },
            { dropId -> openDrop(dropId, true) },
            { getViewModel().refresh() },
            { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.play_store_link)))) },
            { getViewModel().allDropsState.value = it },
            { url ->
                viewLifecycleOwner.lifecycleScope.launch {
                    sendLivestreamAnalytics()
                }
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            },
            { findNavController().navigate(ActionOnlyNavDirections(R.id.action_allDropsFragment_to_settingsFragment)) },
            { getViewModel().refresh() },
            { position -> getViewModel().pendingCount = position },
            FragmentAdapterFactory(this)
        )

        // repeatOnLifecycle cancels the collection when the view falls below STARTED and restarts
        // it with a fresh ListUpdateCollector each time it returns to STARTED, so no list updates
        // are applied while the screen is stopped.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                getViewModel().displayInfo()
                    .collect(ListUpdateCollector(adapter))
            }
        }

        // This is a separate coroutine so it runs alongside the list collection above; both are
        // cancelled when the view lifecycle ends.
        viewLifecycleOwner.lifecycleScope.launch {
            collectAnalytics()
        }

        bindStatusBar()
    }

    companion object {
        /**
         * The callbacks above call this each time they run, so they always reach the fragment's
         * current view model.
         */
        fun AllDropsFragment.getViewModel(): AllDropsViewModel {
            return viewModel
        }

        fun AllDropsFragment.openDrop(dropId: String, isFeatured: Boolean) {
            // Navigation is skipped when the destination is already zenriTorFragment, so a second
            // tap that arrives before the first screen appears does not push another copy.
            if (findNavController().currentDestination?.id != R.id.zenriTorFragment) {
                findNavController().navigate(ZenriTorNavArgs(dropId, isFeatured, null))
            }
        }

        const val DEFAULT_INDEX = 0
    }
}
