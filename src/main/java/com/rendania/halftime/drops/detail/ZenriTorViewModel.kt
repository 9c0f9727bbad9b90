package com.rendania.halftime.drops.detail

import analytics.AnalyticsEvents
import analytics.ContentSelectionIdentifier
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.zenritor.ZenriTorFragmentArgs
import zenritor.ZenriTorRepository
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapNotNull

class ZenriTorViewModel(
    private val dropRepository: ZenriTorRepository,
    private val savedStateHandle: SavedStateHandle,
    private val analyticsManager: AnalyticsEvents
) : ViewModel() {
    private val dropId = ZenriTorFragmentArgs.fromSavedStateHandle(savedStateHandle).dropId
    /**
     * The fromFeatured argument is what gets reported as the locked flag.
     */
    private val isDropLocked = ZenriTorFragmentArgs.fromSavedStateHandle(savedStateHandle).fromFeatured
    /**
     * Missing keys fall back to an empty string, never null.
     */
    var lensId: String = savedStateHandle["lensId"] ?: ""
    var lensGroupId: String = savedStateHandle["lensGroupId"] ?: ""
    var componentId: String = savedStateHandle["componentId"] ?: ""


    fun trackContentClick(identifier: ContentSelectionIdentifier) {
        // Reads only the current cached value, so a click made before the detail has loaded data
        // is not tracked.
        dropRepository.observeDetail(dropId).value.data?.let {
            analyticsManager.trackContentSelection(
                it,
                identifier
            )
        }
    }

    suspend fun reportDropDetailsViewed() {
        // Suspends until the first emission that carries data, so the screen-view event always has
        // a loaded drop.
        val drop = dropRepository.observeDetail(dropId).mapNotNull { it.data }.first()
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
