/*
 * Hosts the drop detail screen. onCreate counts opened drops in the review use case's preferences
 * and wires the image capture result and back handling. onViewCreated builds a controller whose
 * callbacks route clicks to analytics, navigation, external apps or lens capture. Two coroutines
 * tied to the view's STARTED state then render drop state and report the view. Every way back goes
 * through navigateBack, which may ask for a review before popping the screen.
 */
package com.rendania.halftime.drops.detail

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import app.di.ComponentFragment
import app.zenritor.ZenriTorController
import app.zenritor.ZenriTorInjector
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.rendania.halftime.R
import com.rendania.halftime.browser.browserIntent
import com.rendania.halftime.databinding.ZenriTorFragmentBinding
import com.rendania.halftime.imagecapture.ImageCaptor
import com.rendania.halftime.imagecapture.ImageCaptureContract
import com.rendania.halftime.imagecapture.ImageCaptureRequest
import review.ReviewUseCase
import com.rendania.halftime.ui.ZenriTorListMapper
import imageloading.FragmentImageLoader
import com.rendania.halftime.util.bindStatusBar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class ZenriTorFragment : ComponentFragment(R.layout.drop_detail_fragment) {

    internal val viewModel: ZenriTorViewModel by viewModels()

    @Inject
    internal lateinit var imageCaptor: ImageCaptor

    @Inject
    internal lateinit var reviewUseCase: ReviewUseCase

    override fun inject(component: Any) {
        (component as ZenriTorInjector).inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Only a fresh creation counts as a view; recreation from saved state, such as after
        // rotation, carries a bundle and is skipped, so the counter starts from 0 and rises by one
        // per opened drop.
        if (savedInstanceState == null) {
            // counts the drops the user has opened
            val preferences = reviewUseCase.sessionStore.preferences
            val dropsViewed = preferences.getInt("dropsViewed", 0) + 1
            preferences.edit().putInt("dropsViewed", dropsViewed).apply()
        }

        // Activity result launchers must be registered before the fragment is started, hence this
        // happens here; a captured image goes to the view model, and navigation happens only when
        // it returns a destination.
        imageCaptor.launcher = registerForActivityResult(ImageCaptureContract(imageCaptor)) {
            viewModel.onImageCaptured(it)?.let { findNavController().navigate(it) }
        }

        // The callback is tied to this fragment's lifecycle, so system back presses reach
        // navigateBack only while the fragment exists.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            navigateBack()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val controller = ZenriTorController(
            binding = ZenriTorFragmentBinding.bind(view),
            lifecycleOwner = viewLifecycleOwner,
            imageLoader = FragmentImageLoader(this),
            onBack = { navigateBack() },
            onVideoClick = { videoAnalytics ->
                viewModel.trackContentClick(videoAnalytics)

                val action = ZenriTorFragmentDirections.actionZenriTorToVideoPlayer(
                    videoIdentifier = videoAnalytics.externalLink!!.externalLinkUrl
                )
                findNavController().navigate(action)
            },
            onLinkClick = { it ->
                viewModel.trackContentClick(it)

                val uri = Uri.parse(it.externalLink!!.externalLinkUrl)

                try {
                    // The link is first offered to non-browser apps. On API 30 and above,
                    // FLAG_ACTIVITY_REQUIRE_NON_BROWSER makes the start throw
                    // ActivityNotFoundException when only browsers could handle the link, which
                    // falls through to the browser intent below.
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    intent.addCategory(Intent.CATEGORY_BROWSABLE)
                    if (Build.VERSION.SDK_INT >= 30) {
                        intent.flags =
                            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_REQUIRE_NON_BROWSER
                    }
                    startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    Timber.e(e)

                    // no app other than a browser handles the link
                    startActivity(browserIntent(uri))
                }
            },
            onArUrl = { arModelUrl ->
                val sceneViewerIntent = Intent(Intent.ACTION_VIEW)
                val intentUri = Uri.parse(getString(R.string.scene_viewer_url_template, arModelUrl))
                sceneViewerIntent.data = intentUri
                sceneViewerIntent.setPackage(getString(R.string.scene_viewer_intent_package))
                try {
                    // The scene viewer package is targeted explicitly; if it is not installed, the
                    // failure is only logged and nothing opens.
                    startActivity(sceneViewerIntent)
                } catch (e: ActivityNotFoundException) {
                    Timber.e(e)
                }
            },
            onDetailLinkClick = { link ->
                if (link.isExternal) {
                    // External links go to any app that can view the URL, while internal ones go
                    // through the app's browser intent.
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link.url)))
                } else {
                    val uri = Uri.parse(link.url)
                    startActivity(browserIntent(uri))
                }
            },
            onLensClick = { lensId, lensGroupId, componentId ->

                viewModel.apply {
                    // Analytics are recorded only when the drop detail currently holds data; a
                    // null value skips both tracking calls, but the capture still starts.
                    dropRepository.observeDetail(dropId).value.data
                        ?.let { analyticsManager.trackSelectContent(it, componentId) }

                    dropRepository.observeDetail(dropId).value.data
                        ?.let { (analyticsManager::trackScreenView)("snap", "snap", it) }

                    // Each id is written both to the saved state handle, so it survives process
                    // recreation, and to the view model's property for immediate use.
                    savedStateHandle["lensGroupId"] = lensGroupId
                    this.lensGroupId = lensGroupId

                    savedStateHandle["lensId"] = lensId
                    this.lensId = lensId

                    savedStateHandle["componentId"] = componentId
                    this.componentId = componentId

                    imageCaptor.capture(
                        request = ImageCaptureRequest.Lens(
                            lensGroupId = lensGroupId,
                            lensId = lensId
                        )
                    )
                }
            },
            listMapper = ZenriTorListMapper(this)
        )

        // Rendering runs only while the view is at least STARTED: repeatOnLifecycle cancels the
        // collection when the view stops, starts a fresh one on return, and ends with the view
        // lifecycle.
        fun observeState() = viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                DropStateLoader(this@ZenriTorFragment, controller).invoke()
            }
        }

        // Under the same repeat, the view is reported again each time the view returns to STARTED,
        // not once per creation.
        fun observeEntries() = viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                EntriesLoader(this@ZenriTorFragment).invoke()
            }
        }

        observeState()

        observeEntries()

        bindStatusBar()

    }

    /**
     * The review request runs in the activity's scope because this fragment is popped right after
     * and its own scopes would be cancelled; navigation does not wait for the review.
     */
    private fun navigateBack() {
        val activity = requireActivity()
        activity.lifecycleScope.launch {
            reviewUseCase.maybeRequestReview(activity)
        }
        findNavController().navigateUp()
    }
}
