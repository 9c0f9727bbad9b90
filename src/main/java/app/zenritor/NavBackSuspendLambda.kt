package app.zenritor

import com.rendania.halftime.drops.detail.ZenriTorFragment

/**
 * Suspends until reviewUseCase() on the fragment returns.
 */
internal suspend fun ZenriTorFragment.navBack() {
    reviewUseCase()
}
