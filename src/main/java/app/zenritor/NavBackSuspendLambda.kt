package app.zenritor

import com.rendania.halftime.drops.detail.ZenriTorFragment

/**
 * Suspends until the review use case on the fragment returns.
 */
internal suspend fun ZenriTorFragment.navBack() {
    reviewUseCase.maybeRequestReview(requireActivity())
}
