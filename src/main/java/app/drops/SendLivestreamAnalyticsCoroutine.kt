package app.drops

import com.rendania.halftime.drops.AllDropsFragment
import kotlinx.coroutines.flow.first

/**
 * Logs a livestream analytics event with the current [AllDropsAnalyticsInfo].
 */
internal suspend fun AllDropsFragment.sendLivestreamAnalytics() {
    // first() suspends until analyticsInfo emits, then logs once and stops collecting.
    analyticsManager.trackCategoryScreen(
        screenName = "live",
        pageName = "live",
        category = (viewModel.analyticsInfo().first().selectedCategory),
        resources = resources,
    )
}
