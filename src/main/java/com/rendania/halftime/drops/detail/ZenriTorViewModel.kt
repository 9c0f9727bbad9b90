/*
 * Backs the drop detail screen. It takes the drop id and the fromFeatured flag from the navigation
 * arguments, and the lens, lens group and component ids from saved state. It reads the drop's
 * details from ZenriTorRepository to send analytics events. It also turns a successful capture
 * into navigation to the capture result screen, carrying those ids.
 */
package com.rendania.halftime.drops.detail

import analytics.AnalyticsEvents
import analytics.ContentSelectionIdentifier
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.navigation.NavDirections
import app.capture.CaptureResult
import app.zenritor.ActionZenriTorToCaptureResult
import app.zenritor.ZenriTorFragmentArgs
import com.rendania.halftime.drops.detail.snap.result.MimeType
import zenritor.ZenriTorRepository
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapNotNull

class ZenriTorViewModel(
    internal val dropRepository: ZenriTorRepository,
    internal val savedStateHandle: SavedStateHandle,
    internal val analyticsManager: AnalyticsEvents
) : ViewModel() {
    /**
     * Each of these two lines parses the navigation arguments from the handle again.
     */
    internal val dropId = ZenriTorFragmentArgs.fromSavedStateHandle(savedStateHandle).dropId
    private val isDropLocked = ZenriTorFragmentArgs.fromSavedStateHandle(savedStateHandle).fromFeatured
    /**
     * A missing key becomes an empty string, and that empty string is passed to the capture result
     * action. Changes to these vars are not written back to savedStateHandle.
     */
    var lensId: String = savedStateHandle["lensId"] ?: ""
    var lensGroupId: String = savedStateHandle["lensGroupId"] ?: ""
    var componentId: String = savedStateHandle["componentId"] ?: ""


    fun trackContentClick(identifier: ContentSelectionIdentifier) {
        // Reads only the value the repository holds right now. If the detail has not loaded and
        // data is null, no event is tracked.
        dropRepository.observeDetail(dropId).value.data?.let {
            analyticsManager.trackContentSelection(
                it,
                identifier
            )
        }
    }

    /**
     * A photo or video taken with the drop's lens opens the capture result screen; a closed or
     * failed capture stays on the detail.
     */
    fun onImageCaptured(result: CaptureResult): NavDirections? =
        (result as? CaptureResult.Success)?.let {
            // Only the Video subtype maps to VIDEO. Any other Success is sent as IMAGE.
            val mimeType = if (it is CaptureResult.Success.Video) MimeType.VIDEO else MimeType.IMAGE
            ActionZenriTorToCaptureResult(it.uri, mimeType, lensId, lensGroupId, dropId, componentId)
        }

    suspend fun reportDropDetailsViewed() {
        // Suspends until the first emission whose data is not null, so it waits for as long as the
        // detail is not loaded.
        val drop = dropRepository.observeDetail(dropId).mapNotNull { it.data }.first()
        // For example, a dropNumber of 12 gives the screen name "Drop 12". The default locale is
        // used.
        String.format("Drop %s", drop.dropNumber)
            .let {
                analyticsManager.trackFeaturedScreen(
                    it,
                    "drop detail",
                    drop,
                    isDropLocked
                )
            }
    }
}
